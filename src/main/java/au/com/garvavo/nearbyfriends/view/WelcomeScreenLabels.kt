/*
 * Holds fixed button texts as reusable composable lambdas, so screens can pass the same instance.
 * The RowScope versions fit slots whose content runs inside a row, such as Material3 Button
 * content; the plain ones fit slots without a receiver.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object WelcomeScreenLabels {
  internal val goToSettingsText: @Composable () -> Unit = {
    Text(text = "Go to Settings")
  }

  internal val closeText: @Composable () -> Unit = {
    Text(text = "Close")
  }

  internal val goToSettingsLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Go to Settings")
  }

  // Content of the "Close" button
  internal val termsCloseLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Close")
  }

  // Content of the "Close" button
  internal val privacyCloseLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Close")
  }
}

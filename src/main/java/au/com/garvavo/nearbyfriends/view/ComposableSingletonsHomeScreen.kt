package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Each lambda is created once and shared, so every screen that uses it receives the same instance.
 * Lambdas 1 and 2 render nothing.
 */
internal object ComposableSingletonsHomeScreen {
  internal val lambda_1: @Composable () -> Unit = {
  }

  internal val lambda_2: @Composable () -> Unit = {
  }

  // Placeholder of the message field
  internal val lambda_3: @Composable () -> Unit = {
    Text("Please type a message here", color = Color.Gray)
  }

  /**
   * RowScope receiver: this content is placed inside a row-style slot, such as a button's content.
   */
  internal val lambda_4: @Composable RowScope.() -> Unit = {
    Text("Send")
  }

  internal val lambda_5: @Composable RowScope.() -> Unit = {
    Text("Close")
  }
}

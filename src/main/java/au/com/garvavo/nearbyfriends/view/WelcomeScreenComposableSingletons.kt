package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object WelcomeScreenComposableSingletons {
  internal val lambda_1: @Composable () -> Unit = {
    Text(text = "Go to Settings")
  }

  internal val lambda_2: @Composable () -> Unit = {
    Text(text = "Close")
  }

  internal val lambda_3: @Composable RowScope.() -> Unit = {
    Text(text = "Go to Settings")
  }

  // Content of the "Close" button
  internal val lambda_4: @Composable RowScope.() -> Unit = {
    Text(text = "Close")
  }

  // Content of the "Close" button
  internal val lambda_5: @Composable RowScope.() -> Unit = {
    Text(text = "Close")
  }
}

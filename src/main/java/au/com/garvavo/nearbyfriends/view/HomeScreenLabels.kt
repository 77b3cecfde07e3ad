package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Each lambda is created once and shared, so every screen that uses it receives the same instance.
 * The first two render nothing.
 */
internal object HomeScreenLabels {
  /**
   * Two separate instances that render the same nothing, so they never compare equal to each
   * other.
   */
  internal val emptyContent: @Composable () -> Unit = {
  }

  internal val secondEmptyContent: @Composable () -> Unit = {
  }

  // Placeholder of the message field
  internal val messagePlaceholder: @Composable () -> Unit = {
    Text("Please type a message here", color = Color.Gray)
  }

  /**
   * RowScope receiver: this content is placed inside a row-style slot, such as a button's content.
   */
  internal val sendLabel: @Composable RowScope.() -> Unit = {
    Text("Send")
  }

  /**
   * Uses a RowScope receiver like sendLabel, so it can be passed straight as a button's content.
   */
  internal val closeLabel: @Composable RowScope.() -> Unit = {
    Text("Close")
  }
}

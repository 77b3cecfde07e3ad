/*
 * Provides the latest-joined screen's Compose content as lambdas built once and shared: a gray
 * message placeholder, plus Send and Close texts.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object LatestJoinedScreenLabels {
  // Placeholder of the message field
  internal val messagePlaceholder: @Composable () -> Unit = {
    Text("Please type a message here", color = Color.Gray)
  }

  /**
   * The RowScope receiver matches the content slot type of Material3 buttons.
   */
  internal val sendLabel: @Composable RowScope.() -> Unit = {
    Text("Send")
  }

  internal val closeLabel: @Composable RowScope.() -> Unit = {
    Text("Close")
  }
}

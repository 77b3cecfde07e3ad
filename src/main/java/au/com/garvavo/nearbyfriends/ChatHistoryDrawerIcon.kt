/*
 * Renders the filled Info icon through a singleton implementing @Composable () -> Unit, so it can
 * be passed as a slot lambda.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ChatHistoryDrawerIcon : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // A null contentDescription leaves the icon decorative, so accessibility services skip it.
    Icon(Icons.Default.Info, contentDescription = null)
  }
}

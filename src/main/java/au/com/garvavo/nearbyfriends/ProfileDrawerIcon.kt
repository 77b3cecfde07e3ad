/*
 * Renders the filled AccountBox icon through a singleton implementing @Composable () -> Unit, so
 * it can be passed as a slot lambda.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ProfileDrawerIcon : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // A null contentDescription marks the icon as decorative for screen readers.
    Icon(Icons.Default.AccountBox, contentDescription = null)
  }
}

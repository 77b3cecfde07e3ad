package au.com.garvavo.nearbyfriends

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Label slot of the Search drawer entry; the labelMedium style matches the other drawer labels
 * shown here.
 */
internal object SearchDrawerLabel : @Composable () -> Unit {
  /**
   * Drawer label shared as one object, reused unchanged by every recomposition of the menu.
   */
  @Composable
  override fun invoke() {
    // Text comes from R.string.search at composition, so it follows the device locale.
    Text(
      text = stringResource(R.string.search),
      style = MaterialTheme.typography.labelMedium,
    )
  }
}

package au.com.garvavo.nearbyfriends

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Uses labelMedium from the current MaterialTheme, so every drawer label shares one text style.
 */
internal object FeedbackDrawerLabel : @Composable () -> Unit {
  /**
   * Drawer label shared as one object, reused unchanged by every recomposition of the menu.
   */
  @Composable
  override fun invoke() {
    // Text comes from R.string.feedback at composition, so it follows the device locale.
    Text(
      text = stringResource(R.string.feedback),
      style = MaterialTheme.typography.labelMedium,
    )
  }
}

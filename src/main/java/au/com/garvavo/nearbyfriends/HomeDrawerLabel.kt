/*
 * Renders the text of R.string.home through a singleton implementing @Composable () -> Unit, so it
 * can be passed as a slot lambda.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object HomeDrawerLabel : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // labelMedium is read from the current MaterialTheme, so the text follows the theme's
    // typography.
    Text(
      text = stringResource(R.string.home),
      style = MaterialTheme.typography.labelMedium,
    )
  }
}

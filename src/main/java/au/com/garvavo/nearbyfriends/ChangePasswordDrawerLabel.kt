/*
 * Renders the text of R.string.changepassowrd through a singleton implementing @Composable () ->
 * Unit, so it can be passed as a slot lambda.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object ChangePasswordDrawerLabel : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The string is resolved at composition and styled with the current theme's labelMedium, so it
    // follows both locale and theme.
    Text(
      text = stringResource(R.string.changepassowrd),
      style = MaterialTheme.typography.labelMedium,
    )
  }
}

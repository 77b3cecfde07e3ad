/*
 * Supplies the login screen's reusable Compose content: gray placeholders for the email and
 * password fields, and RowScope texts for Login and Sign Up. Each lambda is created once, when the
 * object is initialised, and is then reused.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object LoginScreenLabels {
  // Placeholder of the email field
  internal val emailPlaceholder: @Composable () -> Unit = {
    Text("Email...", color = Color.Gray)
  }

  // Placeholder of the password field
  internal val passwordPlaceholder: @Composable () -> Unit = {
    Text("Password...", color = Color.Gray)
  }

  internal val loginLabel: @Composable RowScope.() -> Unit = {
    Text("Login")
  }

  internal val signUpLabel: @Composable RowScope.() -> Unit = {
    Text("Sign Up")
  }
}

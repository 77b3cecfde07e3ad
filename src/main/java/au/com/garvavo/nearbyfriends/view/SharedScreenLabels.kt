/*
 * Holds ready-made composable slot lambdas, grouped by screen, that callers pass into text fields
 * and buttons. No-argument lambdas fit slots such as a text field placeholder. The lambdas taking
 * a RowScope match button content, since a (RowScope) -> Unit value is assignable to a RowScope.()
 * -> Unit parameter. Each lambda only shows a gray hint, a plain label or the back-arrow image.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.garvavo.nearbyfriends.R

object SharedScreenLabels {
    object Login {
        /**
         * Content description is null, so accessibility services get no label for this icon. The
         * 48 dp size is fixed here, so callers cannot size it.
         */
        internal val backArrow: @Composable () -> Unit = {
            Image(
                painterResource(R.drawable.backarrow),
                null,
                Modifier.size(48.dp)
            )
        }

        internal val emailPlaceholder: @Composable () -> Unit = {
            Text(text = "Email...", color = Color.Gray)
        }

        /**
         * Unlike the other placeholders, this one takes a RowScope, so it only fits slots of that
         * shape. The scope itself goes unused.
         */
        internal val passwordPlaceholder: @Composable (RowScope) -> Unit = {
            Text(text = "Password...", color = Color.Gray)
        }

        internal val loginLabel: @Composable (RowScope) -> Unit = {
            Text("Login")
        }

        internal val forgotPasswordLabel: @Composable (RowScope) -> Unit = {
            Text("Forgot Password")
        }
    }

    object Register{
        /**
         * Uses the same image and size as the login back arrow, so change both to keep the two
         * screens alike.
         */
        internal val backArrow: @Composable () -> Unit = {
            Image(
                painterResource(R.drawable.backarrow),
                null,
                Modifier.size(48.dp),
            )
        }

        internal val emailPlaceholder: @Composable () -> Unit = {
            Text(text = "Email...", color = Color.Gray)
        }

        internal val passwordPlaceholder: @Composable () -> Unit = {
            Text(text = "Password...", color = Color.Gray)
        }

        internal val createAccountLabel: @Composable (RowScope) -> Unit = {
            Text("Create Account")
        }
    }

    object Settings {
        internal val fromPlaceholder: @Composable () -> Unit = {
            Text(text = "From...", color = Color.Gray)
        }
    }

    object Search {
        internal val keywordPlaceholder: @Composable () -> Unit = {
            Text(text = "Name, Job, AllAboutMe, Address", color = Color.Gray)
        }

        internal val searchLabel: @Composable (RowScope) -> Unit = {
            Text("Search")
        }

        internal val closeLabel: @Composable (RowScope) -> Unit = {
            Text("Close")
        }
    }
}

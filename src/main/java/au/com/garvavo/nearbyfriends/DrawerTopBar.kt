/*
 * Top app bar whose title and drawer are fixed when the object is built. The menu button opens the
 * drawer by launching DrawerState.open() in the given coroutine scope, because open() is a suspend
 * function and onClick is not.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scaffold top bar: the current route as title and the menu icon that opens the drawer.
internal class DrawerTopBar(
    private val currentRoute: String,
    private val scope: CoroutineScope,
    private val state: DrawerState
) : @Composable () -> Unit {

    /**
     * TopAppBar is marked experimental in Material 3, so using it needs this opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        TopAppBar(
            title = { Text(text = currentRoute) },
            navigationIcon = {
                IconButton(onClick = { scope.launch { state.open() } }, content = DatingAppNavigationLambdas.menuIcon)
            }
        )
    }
}

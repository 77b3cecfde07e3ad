/*
 * Draws the home screen and passes it the view model given at construction each time it is
 * invoked; the object holds no state besides that reference.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import au.com.garvavo.nearbyfriends.view.HomeScreen
import au.com.garvavo.nearbyfriends.viewmodel.HomeViewModel

// Destination body of "Home".
internal class HomeRoute(
    private val homeViewModel: HomeViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        HomeScreen(homeViewModel)
    }
}

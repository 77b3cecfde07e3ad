/*
 * Wraps the welcome screen as a composable navigation destination and ignores both the animation
 * scope and the back-stack entry.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import au.com.garvavo.nearbyfriends.view.WelcomeScreen

/**
 * Composable wrapper for WelcomeScreen with activity context.
 */
internal class WelcomeRoute(
    private val navController: NavHostController,
    private val activity: MainActivity
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The welcome screen gets the login view model, not one of its own. It therefore shares a
        // single instance with LoginRoute.
        WelcomeScreen(
            navController = navController,
            loginViewModel = activity.loginViewModel
        )
    }
}

/*
 * Wraps the login screen as a composable navigation destination and ignores the animation scope
 * and back-stack entry.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import au.com.garvavo.nearbyfriends.view.LoginScreen

/**
 * Composable wrapper for LoginScreen with activity context.
 */
internal class LoginRoute(
    private val navController: NavHostController,
    private val activity: MainActivity
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // This is the same activity-scoped login view model that WelcomeRoute passes to its
        // screen.
        LoginScreen(navController, activity.loginViewModel)
    }
}

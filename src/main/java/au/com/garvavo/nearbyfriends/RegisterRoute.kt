/*
 * Wraps the register screen as a composable navigation destination, ignoring the scope and
 * back-stack entry it is given.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import au.com.garvavo.nearbyfriends.view.RegisterScreen

/**
 * Composable wrapper for RegisterScreen with activity context.
 */
internal class RegisterRoute(
    private val navController: NavHostController,
    private val activity: MainActivity
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The register view model is activity-scoped, so its state is retained across visits to
        // this destination.
        RegisterScreen(navController, activity.registerViewModel)
    }
}

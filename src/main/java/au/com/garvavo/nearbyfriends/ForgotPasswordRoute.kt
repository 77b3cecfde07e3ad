/*
 * Adapts the forgot-password screen to the navigation destination content signature and ignores
 * both arguments it receives.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import au.com.garvavo.nearbyfriends.view.ForgotPasswordScreen

/**
 * Composable wrapper for ForgotPasswordScreen with activity context.
 */
internal class ForgotPasswordRoute(
    private val navController: NavHostController,
    private val activity: MainActivity
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The view model is read from the activity, so the same instance survives leaving and
        // re-entering this destination.
        ForgotPasswordScreen(navController, activity.forgotPasswordViewModel)
    }
}

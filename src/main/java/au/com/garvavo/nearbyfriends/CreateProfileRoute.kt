/*
 * Destination body for profile creation: it passes the nav controller and the activity's
 * create-profile view model to the screen, so the screen can navigate onward itself.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import au.com.garvavo.nearbyfriends.view.CreateProfileScreen

/**
 * Composable wrapper for CreateProfileScreen with activity context.
 */
internal class CreateProfileRoute(
    private val navController: NavHostController,
    private val activity: MainActivity
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The view model is read from the activity on each invocation rather than stored in this
        // object.
        CreateProfileScreen(navController, activity.createProfileViewModel)
    }
}

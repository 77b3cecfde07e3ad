/*
 * The profile destination renders the edit-profile screen and passes it the view model held since
 * construction each time it is invoked.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import au.com.garvavo.nearbyfriends.view.EditProfileScreen
import au.com.garvavo.nearbyfriends.viewmodel.EditProfileViewModel

// Destination body of "Profile".
internal class ProfileRoute(
    private val editProfileViewModel: EditProfileViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        EditProfileScreen(editProfileViewModel)
    }
}

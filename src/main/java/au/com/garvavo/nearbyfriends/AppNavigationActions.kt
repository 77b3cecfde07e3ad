package au.com.garvavo.nearbyfriends

import androidx.navigation.NavHostController

/**
 * Drawer navigation over the inner graph: each destination is opened above "Home", once, so Back
 * from any of them returns to Home.
 */
class AppNavigationActions(private val navController: NavHostController) {

    fun navigateToHome() = navigateTo(AllDestinations.HOME)

    fun navigateToChatHistory() = navigateTo(AllDestinations.CHATHISTORY)

    fun navigateToProfile() = navigateTo(AllDestinations.PROFILE)

    fun navigateToSettings() = navigateTo(AllDestinations.SETTINGS)

    fun navigateToViewedBy() = navigateTo(AllDestinations.VIEWEDBY)

    fun navigateToSearch() = navigateTo(AllDestinations.SEARCH)

    fun navigateToLatest100New() = navigateTo(AllDestinations.LATEST100NEW)

    fun navigateToFeedback() = navigateTo(AllDestinations.FEEDBACK)

    fun navigateToChangePassword() = navigateTo(AllDestinations.CHANGEPASSWORD)

    fun navigateToLogout() = navigateTo(AllDestinations.LOGOUT)

    private fun navigateTo(route: String) {
        navController.navigate(route) {
            // Home itself stays, since inclusive is not set. Example: Home → Search → Profile
            // leaves the stack as Home, Profile, so Back returns to Home.
            popUpTo(AllDestinations.HOME)
            // Picking the destination already on top reuses that entry instead of stacking a
            // second copy.
            launchSingleTop = true
        }
    }
}

/*
 * Function object for the drawer; invoking it opens the profile route through the shared
 * navigation actions.
 */
package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Profile".
internal class ProfileNavigation(
    private val actions: AppNavigationActions
) : () -> Unit {
    override fun invoke() {
        actions.navigateToProfile()
    }
}

/*
 * Function object for the drawer; invoking it opens the settings route through the shared
 * navigation actions.
 */
package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Settings".
internal class SettingsNavigation(
    private val actions: AppNavigationActions
) : () -> Unit {
    override fun invoke() {
        actions.navigateToSettings()
    }
}

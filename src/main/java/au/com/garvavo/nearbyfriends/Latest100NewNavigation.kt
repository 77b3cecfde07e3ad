package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Latest 100 New".
internal class Latest100NewNavigation(
    private val actions: AppNavigationActions
) : () -> Unit {
    /**
     * This only navigates; it does not close the drawer itself.
     */
    override fun invoke() {
        actions.navigateToLatest100New()
    }
}

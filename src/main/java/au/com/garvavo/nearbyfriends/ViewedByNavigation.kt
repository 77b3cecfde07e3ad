package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Viewed By".
internal class ViewedByNavigation(
    private val actions: AppNavigationActions
) : () -> Unit {
    /**
     * Holds no state of its own; each call asks actions to navigate.
     */
    override fun invoke() {
        actions.navigateToViewedBy()
    }
}

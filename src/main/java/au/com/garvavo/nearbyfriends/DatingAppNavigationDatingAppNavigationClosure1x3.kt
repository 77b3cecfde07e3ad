package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Viewed By".
internal class DatingAppNavigationDatingAppNavigationClosure1x3(
    private val actions: AppNavigationActions
) : () -> Unit {
    override fun invoke() {
        actions.navigateToViewedBy()
    }
}

package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Latest 100 New".
internal class DatingAppNavigationDatingAppNavigationClosure1x4(
    private val actions: AppNavigationActions
) : () -> Unit {
    override fun invoke() {
        actions.navigateToLatest100New()
    }
}

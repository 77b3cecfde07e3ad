package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Profile".
internal class DatingAppNavigationDatingAppNavigationClosure1x5(
    private val actions: AppNavigationActions
) : () -> Unit {
    override fun invoke() {
        actions.navigateToProfile()
    }
}

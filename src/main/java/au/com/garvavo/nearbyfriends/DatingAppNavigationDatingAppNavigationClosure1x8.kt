package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Settings".
internal class DatingAppNavigationDatingAppNavigationClosure1x8(
    private val actions: AppNavigationActions
) : () -> Unit {
    override fun invoke() {
        actions.navigateToSettings()
    }
}

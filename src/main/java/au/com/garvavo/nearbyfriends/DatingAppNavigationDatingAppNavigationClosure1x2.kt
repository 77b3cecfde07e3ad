package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Search".
internal class DatingAppNavigationDatingAppNavigationClosure1x2(
    private val actions: AppNavigationActions
) : () -> Unit {
    override fun invoke() {
        actions.navigateToSearch()
    }
}

package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Chat History".
internal class DatingAppNavigationDatingAppNavigationClosure1x9(
    private val actions: AppNavigationActions
) : () -> Unit {
    override fun invoke() {
        actions.navigateToChatHistory()
    }
}

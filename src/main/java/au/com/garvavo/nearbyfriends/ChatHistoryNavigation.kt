package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Chat History".
internal class ChatHistoryNavigation(
    private val actions: AppNavigationActions
) : () -> Unit {
    /**
     * This only navigates; it does not close the drawer itself.
     */
    override fun invoke() {
        actions.navigateToChatHistory()
    }
}

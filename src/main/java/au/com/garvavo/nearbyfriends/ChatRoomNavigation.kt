package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Chat History".
internal class ChatRoomNavigation(
    private val actions: AppNavigationActions
) : () -> Unit {
    /**
     * Goes to the same Chat History route as ChatHistoryNavigation, and does not close the drawer.
     */
    override fun invoke() {
        actions.navigateToChatHistory()
    }
}

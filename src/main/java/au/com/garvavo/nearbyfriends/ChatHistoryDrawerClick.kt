/*
 * Each invocation navigates to chat history first and only then closes the drawer.
 */
package au.com.garvavo.nearbyfriends

internal class ChatHistoryDrawerClick(
    private val navigateToChatHistory: () -> Unit,
    private val closeDrawer: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateToChatHistory()
        closeDrawer()
    }
}

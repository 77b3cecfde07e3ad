/*
 * Held as a field, the view model given at construction goes to the chat history screen each time
 * the navigation host invokes this destination.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import au.com.garvavo.nearbyfriends.view.ChatHistoryScreen
import au.com.garvavo.nearbyfriends.viewmodel.ChatHistoryViewModel

// Destination body of "Chat History".
internal class ChatHistoryRoute(
    private val chatHistoryViewModel: ChatHistoryViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This call runs on every recomposition of the destination, so the screen is always handed
        // that one view model.
        ChatHistoryScreen(chatHistoryViewModel)
    }
}

/*
 * Function object passed as a drawer callback; calling it forwards to the shared navigation
 * actions.
 */
package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Feedback".
internal class FeedbackNavigation(
    private val actions: AppNavigationActions
) : () -> Unit {
    override fun invoke() {
        actions.navigateToFeedback()
    }
}

package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Feedback".
internal class DatingAppNavigationDatingAppNavigationClosure1x7(
    private val actions: AppNavigationActions
) : () -> Unit {
    override fun invoke() {
        actions.navigateToFeedback()
    }
}

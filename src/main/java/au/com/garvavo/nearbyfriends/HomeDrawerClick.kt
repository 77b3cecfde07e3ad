/*
 * Navigates to the home screen, then closes the drawer, each time invoked.
 */
package au.com.garvavo.nearbyfriends

internal class HomeDrawerClick(
    private val navigateToHome: () -> Unit,
    private val closeDrawer: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateToHome()
        closeDrawer()
    }
}

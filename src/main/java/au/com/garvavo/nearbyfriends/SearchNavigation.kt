/*
 * Function object for the drawer; invoking it opens the search route through the shared navigation
 * actions.
 */
package au.com.garvavo.nearbyfriends

// Drawer callback: opens "Search".
internal class SearchNavigation(
    private val actions: AppNavigationActions
) : () -> Unit {
    override fun invoke() {
        actions.navigateToSearch()
    }
}

/*
 * Each invocation runs the search navigation callback first, then closes the drawer.
 */
package au.com.garvavo.nearbyfriends

internal class SearchDrawerClick(
    private val navigateToSearch: () -> Unit,
    private val closeDrawer: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        navigateToSearch()
        closeDrawer()
    }
}

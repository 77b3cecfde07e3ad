package au.com.garvavo.nearbyfriends

internal class LeftDrawerMenuLeftDrawerMenuClosure13x6x1(
    private val navigateToSearch: () -> Unit,
    private val closeDrawer: () -> Unit,
) : () -> Unit {
    /**
     * Navigates first, then closes the drawer, so the drawer closes over the new screen.
     */
    override fun invoke() {
        navigateToSearch()
        closeDrawer()
    }
}

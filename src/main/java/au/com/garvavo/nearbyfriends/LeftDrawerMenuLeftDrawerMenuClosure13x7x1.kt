package au.com.garvavo.nearbyfriends

internal class LeftDrawerMenuLeftDrawerMenuClosure13x7x1(
    private val navigateToLatest100New: () -> Unit,
    private val closeDrawer: () -> Unit,
) : () -> Unit {
    /**
     * Navigates first, then closes the drawer, so the drawer closes over the new screen.
     */
    override fun invoke() {
        navigateToLatest100New()
        closeDrawer()
    }
}

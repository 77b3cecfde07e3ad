/*
 * Each invocation runs the latest-100-new navigation callback first, then closes the drawer.
 */
package au.com.garvavo.nearbyfriends

internal class Latest100NewDrawerClick(
    private val navigateToLatest100New: () -> Unit,
    private val closeDrawer: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        navigateToLatest100New()
        closeDrawer()
    }
}

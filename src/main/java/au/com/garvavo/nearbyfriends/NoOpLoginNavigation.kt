/*
 * Stateless singleton function that takes no arguments, does nothing and returns Unit.
 */
package au.com.garvavo.nearbyfriends

internal object NoOpLoginNavigation : () -> Unit {
    override fun invoke() = Unit
}

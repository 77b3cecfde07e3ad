/*
 * Sets the welcome page count to a fixed five, returned on every call.
 */
package au.com.garvavo.nearbyfriends.view

internal object WelcomePageCount : () -> Int {
    override fun invoke(): Int = 5
}

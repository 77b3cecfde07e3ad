/*
 * Single shared function object that returns null for any item passed in.
 */
package au.com.garvavo.nearbyfriends.view

object ItemsDefaultKeyNull : Function1<Any?, Nothing?> {
    override operator fun invoke(item: Any?): Nothing? = null
}

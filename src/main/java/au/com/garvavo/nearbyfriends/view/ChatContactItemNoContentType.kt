/*
 * Content-type function that returns null for any contact item it is given.
 */
package au.com.garvavo.nearbyfriends.view

object ChatContactItemNoContentType : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}

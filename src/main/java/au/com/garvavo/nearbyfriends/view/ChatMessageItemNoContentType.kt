/*
 * Content-type function that returns null for any message item it is given.
 */
package au.com.garvavo.nearbyfriends.view

object ChatMessageItemNoContentType : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}

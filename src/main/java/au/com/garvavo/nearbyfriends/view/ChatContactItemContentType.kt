/*
 * Maps a list index to the content type that contentType gives for the item at that position.
 */
package au.com.garvavo.nearbyfriends.view

class ChatContactItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? = contentType(items[it])
}

/*
 * Maps a list index to the key that the key function gives for that item.
 */
package au.com.garvavo.nearbyfriends.view

class ChatContactItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? = key(items[it])
}

/*
 * Turns a per-item key lambda into an index-based key function that reads items[index] on each
 * call.
 */
package au.com.garvavo.nearbyfriends.view

@Suppress("FunctionName")
fun <T> ItemsDefaultKey(items: List<T>, key: ((item: T) -> Any)): (Int) -> Any {
    return object : (Int) -> Any {
        override operator fun invoke(index: Int): Any =
            key(items[index])
    }
}

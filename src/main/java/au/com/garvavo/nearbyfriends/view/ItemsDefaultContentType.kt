/*
 * Turns a per-item content-type lambda into an index-based one by reading items[index] on each
 * call.
 */
package au.com.garvavo.nearbyfriends.view

@Suppress("FunctionName")
fun <T> ItemsDefaultContentType(
    items: List<T>,
    contentType: ((item: T) -> Any?)
): (Int) -> Any? {
    return object : (Int) -> Any? {
        /**
         * An index outside items throws IndexOutOfBoundsException.
         */
        override operator fun invoke(index: Int): Any? =
            contentType(items[index])
    }
}

/*
 * Turns a per-record content-type function into an index-based one by first looking up the record
 * at that index.
 */
package au.com.garvavo.nearbyfriends.view

import au.com.garvavo.nearbyfriends.data.model.response.ViewedByResponse

class ViewedByItemContentType(private val contentType: Function1<ViewedByResponse, Any?>, private val items: List<ViewedByResponse>): Function1<Int, Any?>{
    override fun invoke(it: Int): Any? {
        return contentType.invoke(items[it])
    }

}

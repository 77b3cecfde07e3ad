/*
 * Index-based key lookup: it takes the record at the given index, then applies the per-record key
 * function to it.
 */
package au.com.garvavo.nearbyfriends.view

import au.com.garvavo.nearbyfriends.data.model.response.ViewedByResponse

class ViewedByItemKey(private val key: Function1<ViewedByResponse, Any?>, private val items: List<ViewedByResponse>): Function1<Int, Any?>{
    override fun invoke(it: Int): Any? {
        return key.invoke(items[it])
    }

}

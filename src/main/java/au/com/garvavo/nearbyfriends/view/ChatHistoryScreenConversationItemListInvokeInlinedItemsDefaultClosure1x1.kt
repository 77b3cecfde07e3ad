package au.com.garvavo.nearbyfriends.view

/**
 * Default key and content-type lambda: returns null for every item, so items get no explicit key
 * or type.
 */
object ChatHistoryScreenConversationItemListInvokeInlinedItemsDefaultClosure1x1 : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}

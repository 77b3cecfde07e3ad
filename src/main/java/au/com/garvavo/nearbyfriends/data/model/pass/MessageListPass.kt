/*
 * Bundles appName, both account ids and pageNumber as one immutable value of strings.
 */
package au.com.garvavo.nearbyfriends.data.model.pass

data class MessageListPass(
    val appName : String,
    val toaccount_id : String,
    val fromaccount_id : String,
    val pageNumber: String
)

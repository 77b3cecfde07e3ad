/*
 * Bundles appName with the two account ids as an immutable group of three strings.
 */
package au.com.garvavo.nearbyfriends.data.model.pass

data class CreateViewPass(
    val appName : String,
    val myaccount_id : String,
    val viewedbyaccount_id : String
)

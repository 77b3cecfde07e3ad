/*
 * Bundles appName, latitude, longitude and toaccount_id as one immutable value of strings.
 */
package au.com.garvavo.nearbyfriends.data.model.pass

data class GetPersonDetailPass(
    val appName: String,
    val latitude: String,
    val longitude: String,
    val toaccount_id: String
)

/*
 * Holds one person's detail record; every field, even age, latitude, longitude and distance, is a
 * non-null String that callers must parse themselves.
 */
package au.com.garvavo.nearbyfriends.data.model.response

data class GetPersonDetailResponse(
    val id: String,
    val picture: String,
    val firstname: String,
    val lastname: String,
    val age: String,
    val birthday: String,
    val sex: String,
    val job: String,
    val latitude: String,
    val longitude: String,
    val gmttimezonename: String,
    val lastestlogintime: String,
    val aboutme: String,
    val distance:String,
    val address:String
)

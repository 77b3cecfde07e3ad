/*
 * Holds fifteen string fields for one person; age, latitude, longitude and distance are all text,
 * so callers must parse them before doing any arithmetic or comparison.
 */
package au.com.garvavo.nearbyfriends.data.model.response

data class DatingPeopleResponse(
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
    val distance: String,
    val address: String,
)

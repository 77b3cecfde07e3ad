/*
 * Read-only bundle of seventeen string fields for an account profile, covering picture paths,
 * names, location, timezone and personal details.
 */
package au.com.garvavo.nearbyfriends.data.model

data class UpdateAccountPass(
    val id: String,
    val appName: String,
    val picture: String,
    val picturesmall: String,
    val firstname: String,
    val lastname: String,
    val email: String,
    val sex: String,
    val job: String,
    val latitude: String,
    val longitude: String,
    val gmttimezonename: String,
    val lastestlogintime: String,
    val aboutme: String,
    val age: String,
    val birthday: String,
    val address: String
)

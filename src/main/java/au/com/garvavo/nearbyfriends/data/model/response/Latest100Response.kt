/*
 * Holds one list entry's id, small picture, names and creation time, all as Strings.
 */
package au.com.garvavo.nearbyfriends.data.model.response

data class Latest100Response(
    val id: String,
    val picturesmall: String,
    val firstname: String,
    val lastname: String,
    val createdtime: String
)

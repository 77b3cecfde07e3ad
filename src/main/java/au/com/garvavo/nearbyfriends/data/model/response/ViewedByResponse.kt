/*
 * Holds one viewer entry; its latest view time and viewed flag stay unparsed Strings.
 */
package au.com.garvavo.nearbyfriends.data.model.response

data class ViewedByResponse(
    val id: String,
    val picturesmall: String,
    val firstname: String,
    val lastname:String,
    val latestviewtime: String,
    val isviewedflag: String
)

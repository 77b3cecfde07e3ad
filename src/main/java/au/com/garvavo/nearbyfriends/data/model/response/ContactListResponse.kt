/*
 * Holds eight string fields for one contact entry; the login time and viewed flag are plain text,
 * and data-class equality compares all of them.
 */
package au.com.garvavo.nearbyfriends.data.model.response

data class ContactListResponse(
    val id: String,
    val fromaccount_id: String,
    val toaccount_id: String,
    val picturesmall: String,
    val firstname: String,
    val lastname: String,
    val lastestlogintime: String,
    val isviewedflag: String
)

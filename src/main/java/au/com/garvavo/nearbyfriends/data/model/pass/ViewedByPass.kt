/*
 * Holds three strings: an app name, an id and a page number, which is stored as text rather than a
 * number.
 */
package au.com.garvavo.nearbyfriends.data.model.pass

data class ViewedByPass(
    val appName: String,
    val id: String,
    val pageNumber: String
)

/*
 * Holds appName, id and pageNumber together as one immutable value made of strings.
 */
package au.com.garvavo.nearbyfriends.data.model.pass

data class ContactListPass(
    val appName : String,
    val id : String,
    val pageNumber: String
)

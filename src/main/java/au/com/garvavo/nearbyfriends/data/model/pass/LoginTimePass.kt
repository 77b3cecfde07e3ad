/*
 * Pairs appName with id as an immutable value of two strings.
 */
package au.com.garvavo.nearbyfriends.data.model.pass

data class LoginTimePass(
    val appName : String,
    val id : String
)

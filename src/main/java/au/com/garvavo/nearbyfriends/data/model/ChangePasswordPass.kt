/*
 * Immutable value of four strings, with data-class equality, copy and toString.
 */
package au.com.garvavo.nearbyfriends.data.model

data class ChangePasswordPass(
    val email: String,
    val accounttype: String,
    val appName: String,
    val loginpassword: String
)

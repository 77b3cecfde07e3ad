/*
 * Groups the email, account type, app name and login password as four read-only strings.
 */
package au.com.garvavo.nearbyfriends.data.model

data class SignUpAccountPass(
    val email: String,
    val accounttype: String,
    val appName: String,
    val loginpassword: String
)

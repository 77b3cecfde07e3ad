/*
 * Immutable three-string value; same fields as ChangePasswordPass except the password.
 */
package au.com.garvavo.nearbyfriends.data.model

data class ForgotPasswordPass (
    val email: String,
    val accounttype: String,
    val appName: String
)

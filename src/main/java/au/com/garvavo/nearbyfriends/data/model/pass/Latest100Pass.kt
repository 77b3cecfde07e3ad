/*
 * Pairs appName with pageNumber as an immutable value of two strings.
 */
package au.com.garvavo.nearbyfriends.data.model.pass

data class Latest100Pass(
    val appName: String,
    val pageNumber: String
)

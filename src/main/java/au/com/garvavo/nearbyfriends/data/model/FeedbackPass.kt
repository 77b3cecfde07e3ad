/*
 * Immutable value of three strings, with data-class equality, copy and toString.
 */
package au.com.garvavo.nearbyfriends.data.model

data class FeedbackPass(
    val appName: String,
    val content: String,
    val account_id: String
)

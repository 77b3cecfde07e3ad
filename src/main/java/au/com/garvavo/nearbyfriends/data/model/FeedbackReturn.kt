/*
 * Wraps a single returnValue string as an immutable data-class value.
 */
package au.com.garvavo.nearbyfriends.data.model

data class FeedbackReturn(
    val returnValue: String
)

/*
 * Mutable holder for a single string path to the big image.
 */
package au.com.garvavo.nearbyfriends.data.model

data class UploadUrlBigResponse(
    var bigPath: String
)

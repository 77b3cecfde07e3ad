/*
 * Mutable holder for a single string path to the small image.
 */
package au.com.garvavo.nearbyfriends.data.model

data class UploadUrlSmallResponse(
    var smallPath: String
)

/*
 * Holds two mutable string fields, one for the small image upload and one for the big.
 */
package au.com.garvavo.nearbyfriends.data.model

data class UploadImagesResponse(
    var isSmallImageUploadDene: String,
    var isBigImageUploadDene: String
)

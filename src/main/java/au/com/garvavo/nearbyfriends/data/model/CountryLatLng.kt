/*
 * Immutable four-string value; latitude and longitude are stored as text, not numbers.
 */
package au.com.garvavo.nearbyfriends.data.model

data class CountryLatLng(
    val abbr: String,
    val latitude: String,
    val longitude: String,
    val name: String
)

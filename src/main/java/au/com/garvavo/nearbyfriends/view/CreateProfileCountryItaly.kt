/*
 * Writes Italy and its latitude and longitude, kept as text rather than numbers, into Compose
 * states owned by the caller, then sets the expanded flag to false.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryItaly(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        countryName.value = "Italy"
        latitude.value = "41.87194"
        longitude.value = "12.56738"
        expanded.value = false
    }
}

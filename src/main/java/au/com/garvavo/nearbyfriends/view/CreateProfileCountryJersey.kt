/*
 * Selecting Jersey through this callback updates the name, latitude and longitude states and sets
 * expanded to false; the negative longitude places it west of Greenwich.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryJersey(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        countryName.value = "Jersey"
        latitude.value = "49.214439"
        longitude.value = "-2.13125"
        expanded.value = false
    }
}

/*
 * Dropdown choice that writes the country and its fixed coordinates, stored as strings, into the
 * caller's states.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryIceland(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        countryName.value = "Iceland"
        latitude.value = "64.963051"
        longitude.value = "-19.020835"
        // Clearing expanded closes the dropdown once the choice has been written.
        expanded.value = false
    }
}

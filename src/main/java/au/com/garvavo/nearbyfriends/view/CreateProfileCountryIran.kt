/*
 * Stores Iran's name, latitude and longitude in caller-supplied MutableState holders and sets
 * expanded to false, so repeated calls always leave the same values.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryIran(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        countryName.value = "Iran"
        latitude.value = "32.427908"
        longitude.value = "53.688046"
        expanded.value = false
    }
}

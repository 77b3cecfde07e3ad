/*
 * Sets the country state to Ireland with its coordinates and sets expanded to false; the longitude
 * is negative because Ireland lies west of the prime meridian.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryIreland(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        countryName.value = "Ireland"
        latitude.value = "53.41291"
        longitude.value = "-8.24389"
        expanded.value = false
    }
}

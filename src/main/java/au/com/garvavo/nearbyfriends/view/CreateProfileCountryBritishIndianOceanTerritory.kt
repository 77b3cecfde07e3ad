/*
 * Implements Function0<Unit>, so an instance can be passed wherever a () -> Unit lambda is
 * expected; each call sets British Indian Ocean Territory's name and coordinates, then clears
 * expanded.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryBritishIndianOceanTerritory(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        countryName.value = "British Indian Ocean Territory"
        latitude.value = "-6.343194"
        longitude.value = "71.876519"
        expanded.value = false
    }
}

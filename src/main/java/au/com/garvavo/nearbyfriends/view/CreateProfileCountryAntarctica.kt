/*
 * Works as a () -> Unit callback that overwrites the caller's country name, latitude and longitude
 * states with Antarctica's values and clears expanded.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryAntarctica(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        countryName.value = "Antarctica"
        // A negative latitude means south of the equator.
        latitude.value = "-75.250973"
        longitude.value = "-0.071389"
        expanded.value = false
    }
}

/*
 * No-argument callback that fills the four shared states for Isle of Man, with the name and
 * coordinates written before expanded is set to false.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryIsleOfMan(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        countryName.value = "Isle of Man"
        latitude.value = "54.236107"
        longitude.value = "-4.548056"
        expanded.value = false
    }
}

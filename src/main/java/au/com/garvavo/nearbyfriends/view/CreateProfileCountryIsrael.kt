/*
 * On invoke, replaces the caller's country name and coordinate strings with Israel's values, then
 * writes false to expanded, without returning or checking anything.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryIsrael(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        countryName.value = "Israel"
        latitude.value = "31.046051"
        longitude.value = "34.851612"
        expanded.value = false
    }
}

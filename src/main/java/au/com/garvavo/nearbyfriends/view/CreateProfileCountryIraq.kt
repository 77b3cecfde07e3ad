/*
 * Callback that selects Iraq by overwriting any previous country and coordinate strings rather
 * than merging with them, then setting the expanded state to false.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryIraq(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        countryName.value = "Iraq"
        latitude.value = "33.223191"
        longitude.value = "43.679291"
        expanded.value = false
    }
}

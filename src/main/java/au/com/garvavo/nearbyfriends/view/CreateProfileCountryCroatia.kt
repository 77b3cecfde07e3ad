/*
 * Selection callback: invoking it writes Croatia's name and coordinates into Compose state holders
 * that the caller owns and shares.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryCroatia(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.countryName.value = "Croatia"
        this.latitude.value = "45.1"
        this.longitude.value = "15.2"
        // Collapses the dropdown once a choice is made.
        this.expanded.value = false
    }
}

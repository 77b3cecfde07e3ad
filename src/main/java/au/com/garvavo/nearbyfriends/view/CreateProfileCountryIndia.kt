/*
 * Invoking this callback writes India and its coordinate strings into the shared states, and
 * Compose code reading those MutableState values recomposes with the new text.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryIndia(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        countryName.value = "India"
        latitude.value = "20.593684"
        longitude.value = "78.96288"
        expanded.value = false
    }
}

/*
 * Acts as a no-argument callback that fills caller-owned Compose state with Andorra's name and
 * coordinates, then resets the expanded flag.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

/**
 * Holds no state of its own, so every write lands in the MutableState objects the caller passed
 * in.
 */
internal class CreateProfileCountryAndorra(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        countryName.value = "Andorra"
        latitude.value = "42.546245"
        longitude.value = "1.601554"
        expanded.value = false
    }
}

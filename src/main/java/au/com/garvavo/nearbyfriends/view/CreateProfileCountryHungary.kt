package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryHungary(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.countryName.value = "Hungary"
        this.latitude.value = "47.162494"
        this.longitude.value = "19.503304"
        // Hides the menu.
        this.expanded.value = false
    }
}

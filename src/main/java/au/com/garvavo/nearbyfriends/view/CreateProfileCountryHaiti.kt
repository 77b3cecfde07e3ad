package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryHaiti(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.countryName.value = "Haiti"
        // The coordinates stay strings, and nothing here parses or checks them.
        this.latitude.value = "18.971187"
        this.longitude.value = "-72.285215"
        this.expanded.value = false
    }
}

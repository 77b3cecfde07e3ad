package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryHeardIslandAndMcDonaldIslands(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.countryName.value = "Heard Island and McDonald Islands"
        // A negative latitude places it in the southern hemisphere.
        this.latitude.value = "-53.08181"
        this.longitude.value = "73.504158"
        this.expanded.value = false
    }
}

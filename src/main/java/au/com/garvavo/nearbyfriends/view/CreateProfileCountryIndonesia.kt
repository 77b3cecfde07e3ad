package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryIndonesia(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.countryName.value = "Indonesia"
        // A latitude just below zero lies south of the equator.
        this.latitude.value = "-0.789275"
        this.longitude.value = "113.921327"
        this.expanded.value = false
    }
}

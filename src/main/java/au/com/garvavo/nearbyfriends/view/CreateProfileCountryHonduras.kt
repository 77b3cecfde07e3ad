package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryHonduras(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.countryName.value = "Honduras"
        this.latitude.value = "15.199999"
        // A negative longitude means west of Greenwich.
        this.longitude.value = "-86.241905"
        this.expanded.value = false
    }
}

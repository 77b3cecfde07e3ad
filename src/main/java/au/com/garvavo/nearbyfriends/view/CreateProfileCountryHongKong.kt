package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CreateProfileCountryHongKong(
    private val countryName: MutableState<String>,
    private val latitude: MutableState<String>,
    private val longitude: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Each call overwrites whatever values these states held before.
     */
    override fun invoke() {
        this.countryName.value = "Hong Kong"
        this.latitude.value = "22.396428"
        this.longitude.value = "114.109497"
        this.expanded.value = false
    }
}

/*
 * Saves the settings form to DatingAppStore by reading each Compose state holder and writing it
 * through a separate store call. The gender checkboxes are stored as the strings "yes" or "no".
 * The age and distance fields are passed on as the raw text they hold, without parsing or range
 * checks.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

import au.com.garvavo.nearbyfriends.data.DatingAppStore

import kotlinx.coroutines.CoroutineScope

internal class SaveSettingsTask(
    private val datingAppStore: DatingAppStore,
    private val isFemale: MutableState<Boolean>,
    private val isMale: MutableState<Boolean>,
    private val ageFrom: MutableState<String>,
    private val ageTo: MutableState<String>,
    private val distanceFrom: MutableState<String>,
    private val distanceTo: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The saves are awaited one after another in this order, so if one throws, the saves after
        // it do not run.
        datingAppStore.saveFemale(
            if (isFemale.value) {
                "yes"
            } else {
                "no"
            }
        )

        datingAppStore.saveMale(
            if (isMale.value) {
                "yes"
            } else {
                "no"
            }
        )

        datingAppStore.saveAgeFrom(ageFrom.value)

        datingAppStore.saveAgeTo(ageTo.value)

        datingAppStore.saveDistanceFrom(distanceFrom.value)

        datingAppStore.saveDistanceTo(distanceTo.value)
    }
}

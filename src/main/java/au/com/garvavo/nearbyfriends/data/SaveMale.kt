/*
 * Writes the given male string under MALE_KEY, overwriting any earlier entry.
 */
package au.com.garvavo.nearbyfriends.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveMale(male: String) {
  set(DatingAppStore.MALE_KEY, male)
}

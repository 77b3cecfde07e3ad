/*
 * Writes the last ads epoch time string, replacing any earlier value stored under that key.
 */
package au.com.garvavo.nearbyfriends.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveLastEpochTimeShowAds(lastEpochTimeShowAds: String) {
  set(DatingAppStore.LAST_EPOCH_TIME_SHOW_ADS_KEY, lastEpochTimeShowAds)
}

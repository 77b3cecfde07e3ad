/*
 * Writes the first-time-use string into these mutable preferences, replacing any value already
 * under that key.
 */
package au.com.garvavo.nearbyfriends.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveIsAppUsedFirstTime(isAppUsedFirstTime: String) {
  set(DatingAppStore.IS_APP_USED_FIRST_TIME_KEY, isAppUsedFirstTime)
}

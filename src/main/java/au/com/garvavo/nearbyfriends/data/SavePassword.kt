/*
 * Writes the given password string under PASSWORD_KEY, overwriting any earlier value.
 */
package au.com.garvavo.nearbyfriends.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.savePassword(password: String) {
  set(DatingAppStore.PASSWORD_KEY, password)
}

/*
 * Writes the login user type string, overwriting any prior value held for that key.
 */
package au.com.garvavo.nearbyfriends.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveLoginUserType(loginUserType: String) {
  set(DatingAppStore.LOGIN_USER_TYPE_KEY, loginUserType)
}

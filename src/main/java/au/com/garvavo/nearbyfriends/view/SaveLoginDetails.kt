/*
 * Must run in a coroutine: stores the account type derived from the app name, then the email and
 * password held in Utils, into the given store.
 */
package au.com.garvavo.nearbyfriends.view

import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.utils.Utils

internal suspend fun saveLoginDetails(store: DatingAppStore) {
  val user = Utils.getAccountType(Utils.appName)
  store.saveLoginUserType(user)

  store.saveEmail(Utils.globalEmail)
  store.savePassword(Utils.globalPassword)
}

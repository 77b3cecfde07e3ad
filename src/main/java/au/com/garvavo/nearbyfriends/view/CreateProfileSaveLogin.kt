/*
 * Suspend callback that saves the current login through DatingAppStore: first the account type
 * derived from the app name, then the global email and password.
 */
package au.com.garvavo.nearbyfriends.view

import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.utils.Utils
import kotlinx.coroutines.CoroutineScope

internal class CreateProfileSaveLogin(
    private val datingAppStore: DatingAppStore
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        datingAppStore.saveLoginUserType(Utils.getAccountType(Utils.appName))
        datingAppStore.saveEmail(Utils.globalEmail)
        datingAppStore.savePassword(Utils.globalPassword)
    }
}

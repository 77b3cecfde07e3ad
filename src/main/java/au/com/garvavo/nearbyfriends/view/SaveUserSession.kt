package au.com.garvavo.nearbyfriends.view

import android.graphics.Bitmap

import androidx.compose.runtime.MutableState

import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.utils.ImageHelper
import au.com.garvavo.nearbyfriends.utils.Utils

/**
 * Saves the current user's account type, e-mail and password to the store,
 * then loads the user's profile picture.
 */
internal suspend fun saveUserSession(
    datingAppStore: DatingAppStore,
    profileBitmap: MutableState<Bitmap?>
) {
    datingAppStore.saveLoginUserType(Utils.getAccountType(Utils.appName))
    datingAppStore.saveEmail(Utils.globalEmail)
    datingAppStore.savePassword(Utils.globalPassword)

    // Plain concatenation, so remoteRestApiAddressWithPort must end with "/".
    val bitmapImageUrl = Utils.remoteRestApiAddressWithPort + "uploads/" + Utils.globalPicture
    // Runs after the credentials are saved; if loading fails, they stay stored.
    profileBitmap.value =
        ImageHelper.getBitmap(bitmapImageUrl)
}

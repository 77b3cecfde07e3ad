/*
 * Loads the two bitmaps for a chat contact card inside a coroutine. The small picture is fetched
 * from the uploads path built from Utils.remoteRestApiAddressWithPort and item.picturesmall, and
 * the large one is set to the bundled default picture. Both targets are Compose states held in
 * AtomicReferences that must be set before invoke runs, or the !! throws.
 */
package au.com.garvavo.nearbyfriends.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.compose.runtime.MutableState

import au.com.garvavo.nearbyfriends.R
import au.com.garvavo.nearbyfriends.data.model.response.ContactListResponse
import au.com.garvavo.nearbyfriends.utils.ImageHelper

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class LoadChatCardBitmaps(
    private val smallProfileBitmap: AtomicReference<MutableState<Bitmap?>?>,
    private val item: ContactListResponse,
    private val profileBitmap: AtomicReference<MutableState<Bitmap?>?>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        smallProfileBitmap.get()!!.value = ImageHelper.getBitmap(au.com.garvavo.nearbyfriends.utils.Utils.remoteRestApiAddressWithPort + "uploads/" + item.picturesmall)
        profileBitmap.get()!!.value = BitmapFactory.decodeResource(context.getResources(), R.drawable.picture_default)
    }
}

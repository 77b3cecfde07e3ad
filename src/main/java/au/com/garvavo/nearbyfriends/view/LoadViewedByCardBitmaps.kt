/*
 * Suspend function object that fills two shared bitmap states: the small profile image is fetched
 * from the server's uploads folder by the record's small picture name, then the large image is set
 * to the bundled default picture.
 */
package au.com.garvavo.nearbyfriends.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.compose.runtime.MutableState

import au.com.garvavo.nearbyfriends.R
import au.com.garvavo.nearbyfriends.data.model.response.ViewedByResponse
import au.com.garvavo.nearbyfriends.utils.ImageHelper

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class LoadViewedByCardBitmaps(
    private val smallprofileBitmap: AtomicReference<MutableState<Bitmap?>?>,
    private val item: ViewedByResponse,
    private val profileBitmap: AtomicReference<MutableState<Bitmap?>?>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both references must already hold a state, or the non-null assertion throws before
        // anything is loaded.
        smallprofileBitmap.get()!!.value =
            ImageHelper.getBitmap(au.com.garvavo.nearbyfriends.utils.Utils.remoteRestApiAddressWithPort + "uploads/" + item.picturesmall)
        // The large image is never fetched here; it always gets the default drawable.
        profileBitmap.get()!!.value =
            BitmapFactory.decodeResource(context.resources, R.drawable.picture_default)
    }
}

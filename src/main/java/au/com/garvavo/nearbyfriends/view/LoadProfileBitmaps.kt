/*
 * Fills two bitmap states for one profile record. The small bitmap comes from the uploads path,
 * built from the configured server address and item.picturesmall. The large bitmap is always the
 * bundled default picture, whatever the record holds.
 */
package au.com.garvavo.nearbyfriends.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.compose.runtime.MutableState

import au.com.garvavo.nearbyfriends.R
import au.com.garvavo.nearbyfriends.data.model.response.Latest100Response
import au.com.garvavo.nearbyfriends.utils.ImageHelper

internal fun loadProfileBitmaps(smallprofileBitmap: MutableState<Bitmap?>, item: Latest100Response, profileBitmap: MutableState<Bitmap?>, context: Context){
    smallprofileBitmap.value = ImageHelper.getBitmap(au.com.garvavo.nearbyfriends.utils.Utils.remoteRestApiAddressWithPort + "uploads/"+item.picturesmall)
    profileBitmap.value = BitmapFactory.decodeResource(context.resources, R.drawable.picture_default)
}

/*
 * Callback that hides the detail dialog by setting its shared visibility flag to false.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class ViewedByCloseDialogAction(private val showDetailDialog:MutableState<Boolean>): Function0<Unit>{
    override fun invoke() {
        showDetailDialog.value = false
    }

}

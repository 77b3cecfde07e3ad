/*
 * No-argument callback that passes its held dialog-visibility state and false to
 * setShowDetailDialog.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

class HideDetailDialogAction(
    private val showDetailDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowDetailDialog(showDetailDialog, false)
    }
}

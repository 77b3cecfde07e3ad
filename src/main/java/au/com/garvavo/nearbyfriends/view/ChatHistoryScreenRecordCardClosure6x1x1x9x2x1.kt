package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class ChatHistoryScreenRecordCardClosure6x1x1x9x2x1(
    private val showDetailDialog: MutableState<Boolean>
) : () -> Unit {
        override fun invoke() {
            // Closes the dialog without sending.
            updateShowDetailDialog(showDetailDialog, false)
        }
    }

/*
 * Closes the chat detail dialog when invoked, by setting the shared showDetailDialog state to
 * false.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class ChatCloseDialogAction(
    private val showDetailDialog: MutableState<Boolean>
) : () -> Unit {
        override fun invoke() {
            updateShowDetailDialog(showDetailDialog, false)
        }
    }

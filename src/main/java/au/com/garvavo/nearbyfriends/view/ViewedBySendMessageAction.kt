/*
 * Send button action for the message dialog: it rejects an empty message with a toast; otherwise
 * it asks the view model to send it to the record's user, shows a toast and closes the dialog.
 */
package au.com.garvavo.nearbyfriends.view

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import au.com.garvavo.nearbyfriends.data.model.pass.SendMessagePass
import au.com.garvavo.nearbyfriends.data.model.response.ViewedByResponse
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.ViewedByViewModel

internal class ViewedBySendMessageAction(private val context:Context, private val viewedByViewModel: ViewedByViewModel, private val item: ViewedByResponse, private val typeMessage: MutableState<String>, private val showDetailDialog: MutableState<Boolean>):
    Function0<Unit>{
    override fun invoke() {
        // Text made only of spaces is not empty, so it passes this check.
        if (typeMessage.value.isNullOrEmpty()) {
            Toast.makeText(context, "Message is required.", Toast.LENGTH_SHORT).show()
        } else {
            // The sender is the app name and global id, and the recipient is the record's id.
            viewedByViewModel.sharedSendMessage(
                SendMessagePass(
                    Utils.appName,
                    Utils.globalId,
                    item.id,
                    typeMessage.value,
                    "",
                    ""
                )
            )
            Toast.makeText(context, "Message is send successfully.", Toast.LENGTH_SHORT).show()
            // The dialog closes only on this path, so after the error toast it stays open.
            showDetailDialog.value = false
        }
    }

}

/*
 * Sends the typed chat message for a contact record and then closes the detail dialog. An empty
 * message only shows a toast and leaves the dialog open. Otherwise a SendMessagePass is built from
 * the message text and the record's two account ids, ordered by which id matches the current user,
 * and passed to chatHistoryViewModel.sharedSendMessage.
 */
package au.com.garvavo.nearbyfriends.view

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import androidx.compose.runtime.MutableState

import au.com.garvavo.nearbyfriends.data.model.pass.SendMessagePass
import au.com.garvavo.nearbyfriends.data.model.response.ContactListResponse
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.ChatHistoryViewModel

internal class ChatSendMessageAction(
    private val context: Context,
    private val item: ContactListResponse,
    private val chatHistoryViewModel: ChatHistoryViewModel,
    private val typeMessage: MutableState<String>,
    private val showDetailDialog: MutableState<Boolean>
) : () -> Unit {
        override fun invoke() {
            if (TextUtils.isEmpty(readTypeMessage(typeMessage))) {
                Toast.makeText(context, "Message is required.", Toast.LENGTH_SHORT).show()
            } else {
                // toaccount_id goes first when it equals Utils.globalId; otherwise fromaccount_id
                // goes first. The rest of the arguments are the same in both branches.
                if (Utils.globalId == item.toaccount_id) {
                    val sendMessagePass =
                        SendMessagePass(Utils.appName, item.toaccount_id, item.fromaccount_id, readTypeMessage(typeMessage), "", "")
                    chatHistoryViewModel.sharedSendMessage(sendMessagePass)
                } else {
                    val sendMessagePass =
                        SendMessagePass(Utils.appName, item.fromaccount_id, item.toaccount_id, readTypeMessage(typeMessage), "", "")
                    chatHistoryViewModel.sharedSendMessage(sendMessagePass)
                }
                // The toast and the dialog close follow the call directly, without checking any
                // result from sharedSendMessage.
                Toast.makeText(context, "Message is send successfully.", Toast.LENGTH_SHORT).show()
                updateShowDetailDialog(showDetailDialog, false)
            }
        }
    }

/*
 * Sends a typed message from the detail dialog through a view model, either to a nearby-people
 * profile or to a latest-joined profile. Each action is a no-argument function object, so it can
 * be passed directly as a click callback. Each builds a SendMessagePass from Utils' app name and
 * global id, the profile's id and the message. It then shows a toast and closes the dialog through
 * the shared flag. An empty message only shows "Message is required." and leaves the dialog open.
 */
package au.com.garvavo.nearbyfriends.view

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import au.com.garvavo.nearbyfriends.data.model.pass.SendMessagePass
import au.com.garvavo.nearbyfriends.data.model.response.DatingPeopleResponse
import au.com.garvavo.nearbyfriends.data.model.response.Latest100Response
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.HomeViewModel
import au.com.garvavo.nearbyfriends.viewmodel.LatestJoinedViewModel

internal class SendMessageAction(
  private val context: Context,
  private val homeViewModel: HomeViewModel,
  private val response: DatingPeopleResponse,
  val typeMessage: MutableState<String>,
  val showDetailDialog: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    val text = typeMessage.value
    // Only empty text is rejected: a single space has length 1 and is sent.
    if (text?.isNotEmpty() == true) {
      homeViewModel.sharedSendMessage(
        SendMessagePass(
          Utils.appName,
          Utils.globalId,
          response.id,
          typeMessage.value,
          "",
          "",
        )
      )

      Toast.makeText(context, "Message is send successfully.", Toast.LENGTH_SHORT).show()
      showDetailDialog.value = false
    } else {
      Toast.makeText(context, "Message is required.", Toast.LENGTH_SHORT).show()
    }
  }
}

class LatestJoinedSendMessageAction(
    private val context: Context,
    private val viewModel: LatestJoinedViewModel,
    private val item: Latest100Response,
    private val typeMessage: MutableState<String>,
    private val showDetailDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The null-or-empty check here treats a null helper result as missing too.
        if (getTypeMessage(typeMessage).isNullOrEmpty()) {
            Toast.makeText(context, "Message is required.", Toast.LENGTH_SHORT).show()
        } else {
            viewModel.sharedSendMessage(
                SendMessagePass(
                    Utils.appName,
                    Utils.globalId,
                    item.id,
                    getTypeMessage(typeMessage),
                    "",
                    ""
                )
            )
            Toast.makeText(context, "Message is send successfully.", Toast.LENGTH_SHORT).show()
            setShowDetailDialog(showDetailDialog, false)
        }
    }
}

package au.com.garvavo.nearbyfriends.view

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import au.com.garvavo.nearbyfriends.data.model.pass.SendMessagePass
import au.com.garvavo.nearbyfriends.data.model.response.DatingPeopleResponse
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.HomeViewModel

private class SendMessageAction(
  private val context: Context,
  private val homeViewModel: HomeViewModel,
  private val response: DatingPeopleResponse,
  val typeMessage: MutableState<String>,
  val showDetailDialog: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    val text = typeMessage.value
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

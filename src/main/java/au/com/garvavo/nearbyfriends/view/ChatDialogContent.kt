/*
 * Composable content for the chat dialog's card column. Every value it shows or changes comes from
 * the caller as state, so it keeps no state of its own. Send is given the same typingDetail state
 * that the text field edits and the same showDialog state that Close receives, so all three work
 * on one text and one visibility flag.
 */
package au.com.garvavo.nearbyfriends.view

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import au.com.garvavo.nearbyfriends.data.model.response.ContactListResponse
import au.com.garvavo.nearbyfriends.data.model.response.GetPersonDetailResponse
import au.com.garvavo.nearbyfriends.data.model.response.MessageListResponse
import au.com.garvavo.nearbyfriends.viewmodel.ChatHistoryViewModel

import java.util.concurrent.atomic.AtomicReference

/**
 * Card content of the chat dialog: the other person's picture and details, the message history,
 * a message field of at most 26 characters, Send and Close.
 */
internal class ChatDialogContent(
    private val bitmap: AtomicReference<MutableState<Bitmap?>?>,
    private val getPersonDetailResponse: State<GetPersonDetailResponse?>,
    private val typingDetail: MutableState<String>,
    private val showDialog: MutableState<Boolean>,
    private val context: Context,
    private val item: ContactListResponse,
    private val chatHistoryViewModel: ChatHistoryViewModel,
    private val chatMessageResponseList: State<List<MessageListResponse>?>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // with(scope) brings the ColumnScope receiver into reach, so that Modifier.weight can be
        // used below.
        with(scope) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Nothing is drawn until the reference holds a state and that state holds a
                // bitmap. Compose observes the state's value but not the reference, so a new state
                // object put into the reference shows only on a later recomposition.
                bitmap.get()?.value?.let {
                    Image(bitmap = it.asImageBitmap(), contentDescription = null, modifier = Modifier.size(80.dp))
                }
                // The details appear once the person-detail response has arrived; until then the
                // row shows only the picture, if there is one.
                getPersonDetailResponse.value?.let {
                    Text(
                        it.firstname + " " + it.lastname + "\n" + it.age + ", " + it.sex + ", " + it.job + "\n" + it.aboutme,
                        modifier = Modifier.padding(start = 10.dp), fontSize = 14.sp, fontWeight = FontWeight.Bold
                    )
                }
            }
            // A weight of 1 gives the message list all the height left after the header, the field
            // and the buttons, which keeps those at the card's bottom.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // A null list draws nothing, while an empty list is still passed to the list
                // composable.
                chatMessageResponseList.value?.let { ConversationMessageItemList(it) }
            }
            // The field's value and its change handler both work on typingDetail, the same state
            // that Send is given.
            OutlinedTextField(
                value = readTypeMessage(typingDetail),
                onValueChange = ChatMessageLengthCheck(typingDetail),
                placeholder = { Text("Please type a message here", color = Color.Gray) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceAround) {
                Button(onClick = ChatSendMessageAction(context, item, chatHistoryViewModel, typingDetail, showDialog)) {
                    Text("Send")
                }
                Button(onClick = ChatCloseDialogAction(showDialog)) {
                    Text("Close")
                }
            }
        }
    }
}

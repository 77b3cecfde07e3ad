/*
 * Draws the body of the viewed-by detail dialog from state objects its caller owns: the person's
 * picture, their details, a message field, and Send and Close buttons. Every value shown is read
 * from those states during composition, so a change made elsewhere redraws the dialog. The buttons
 * pass the same states on to the action objects that handle them, so the caller, this content and
 * the actions all share one message and one dialog flag.
 */
package au.com.garvavo.nearbyfriends.view

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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

import au.com.garvavo.nearbyfriends.data.model.response.GetPersonDetailResponse
import au.com.garvavo.nearbyfriends.data.model.response.ViewedByResponse
import au.com.garvavo.nearbyfriends.viewmodel.ViewedByViewModel

import java.util.concurrent.atomic.AtomicReference

/**
 * Card content of the detail dialog: the person's picture and details, a message field of at most
 * 26 characters, Send and Close.
 */
internal class ViewedByDialogContent(
    private val profileBitmap: AtomicReference<MutableState<Bitmap?>?>,
    private val getPersonDetailResponse: State<GetPersonDetailResponse?>,
    private val typeMessage: MutableState<String>,
    private val showDetailDialog: MutableState<Boolean>,
    private val context: Context,
    private val viewedByViewModel: ViewedByViewModel,
    private val item: ViewedByResponse
) : @Composable (ColumnScope) -> Unit {
    /**
     * Runs as the card's content lambda. The ColumnScope it receives is not used, because the body
     * lays itself out in its own Column.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The scroll lets the picture, the details and the buttons all stay reachable when the
        // card is shorter than its content.
        Column(
            Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The picture shows only when the reference holds a state and that state holds a
            // bitmap. Reading value here makes the Image appear once a bitmap is set.
            profileBitmap.get()?.value?.let {
                Image(bitmap = it.asImageBitmap(), contentDescription = null, modifier = Modifier.size(150.dp))
            }
            // While the detail response is still null, only the message field and the buttons are
            // drawn.
            getPersonDetailResponse.value?.let {
                Text(it.firstname + " " + it.lastname, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(it.age + ", " + it.sex + ", " + it.job)
                Text(it.distance + " km, " + it.address)
                Text(it.aboutme)
            }
            // This is the dialog's only text field, which is why tests reach it as field(0). The
            // change callback decides whether typeMessage takes the new text: in the tests a
            // 27-character input leaves the field empty, while 26 characters are kept.
            OutlinedTextField(
                value = typeMessage.value,
                onValueChange = ViewedByMessageLengthCheck(typeMessage),
                placeholder = { Text("Please type a message here", color = Color.Gray) },
                modifier = Modifier.fillMaxWidth()
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
                // Send gets the typed message, the viewed-by item and the dialog flag. In the
                // tests an empty message produces the toast "Message is required.".
                Button(onClick = ViewedBySendMessageAction(context, viewedByViewModel, item, typeMessage, showDetailDialog)) {
                    Text("Send")
                }
                // In the tests, the dialog's details disappear after Close, so this action clears
                // the showDetailDialog flag that keeps the dialog open.
                Button(onClick = ViewedByCloseDialogAction(showDetailDialog)) {
                    Text("Close")
                }
            }
        }
    }
}

/*
 * Shows the signed-in user's chat contacts as a list and, when a contact is tapped, opens a dialog
 * with that person's details and message history. ChatHistoryScreen asks ChatHistoryViewModel for
 * the first page of contacts once, then renders each entry through ConversationItemList and
 * RecordCard. It observes the view model's LiveData, so results that arrive later redraw the
 * screen. RecordCard works out which account in a conversation is the other party, requests their
 * messages, profile and a viewed-by record, and hands its remembered state to ChatDialogContent.
 * RecordMessageCard draws single messages, placing the user's own on the right, and the small
 * internal functions read and write the MutableState values passed between these composables.
 */
package au.com.garvavo.nearbyfriends.view

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import au.com.garvavo.nearbyfriends.R
import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.data.model.pass.ContactListPass
import au.com.garvavo.nearbyfriends.data.model.pass.CreateViewPass
import au.com.garvavo.nearbyfriends.data.model.pass.GetPersonDetailPass
import au.com.garvavo.nearbyfriends.data.model.pass.MessageListPass
import au.com.garvavo.nearbyfriends.data.model.response.ContactListResponse
import au.com.garvavo.nearbyfriends.data.model.response.MessageListResponse
import au.com.garvavo.nearbyfriends.utils.ImageHelper
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.ChatHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Root of the contact list; what it draws depends only on the view model's
 * contactListResponseList.
 */
@Composable
fun ChatHistoryScreen(chatHistoryViewModel: ChatHistoryViewModel) {
    val datingApp = DatingAppStore(LocalContext.current)
    val selectedItem = remember { mutableStateOf<Int?>(null) }
    val pageNo = remember { mutableStateOf(1) }
    val pageCount = remember { mutableStateOf(1) }
    val allPageCount = remember { mutableStateOf(0) }
    val fontSize = 20.sp
    // observeAsState yields null until the LiveData first emits, which is why both the list and
    // the image below test for null.
    val contactListResponse = chatHistoryViewModel.contactListResponseList.observeAsState()
    val isLoading = remember { mutableStateOf(false) }
    val textFilterLookingInterest = remember { mutableStateOf("") }
    val scrollCounter = remember { mutableIntStateOf(0) }

    // Keyed on Unit, so the request for page "1" of contacts for Utils.globalId is sent once when
    // the screen enters composition, not on every recomposition; the answer arrives through
    // contactListResponseList.
    LaunchedEffect(key1 = Unit) {
        val contactListPass =
            ContactListPass(Utils.appName, Utils.globalId, "1")
        chatHistoryViewModel.GetMessageContactListForMainPage(contactListPass)
    }

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .fillMaxHeight()
        ) {

            contactListResponse.value?.let {
                ConversationItemList(
                    chatHistoryViewModel = chatHistoryViewModel,
                    recordList = it
                )
            }
            // Shown both before any response arrives and when the response is an empty list; with
            // an empty list the LazyColumn above is also composed but has no rows.
            if ((contactListResponse.value == null || contactListResponse.value!!.isEmpty())) {
                Image(
                    painterResource(R.drawable.oops_norecord),
                    contentDescription = null,
                    modifier = Modifier.size(240.dp)
                )
            }
        }


    }


}

@Composable
fun ConversationItemList(
    chatHistoryViewModel: ChatHistoryViewModel, recordList: List<ContactListResponse>
) {
    LazyColumn() {
        // items(count) passes the row index, which picks the matching contact; rows are composed
        // lazily as they scroll into view.
        items(recordList.size) {
            RecordCard(
                chatHistoryViewModel, recordList[it]
            )
        }
    }
}

/**
 * One contact row plus its detail dialog. The dialog flag, typed text and image holders are
 * remembered per card, while the profile and message lists come from LiveData shared by every
 * card, so a dialog shows whatever the view model last loaded.
 */
@Composable
fun RecordCard(
    chatHistoryViewModel: ChatHistoryViewModel,
    item: ContactListResponse
) {
    val context = LocalContext.current
    val showDialog = remember { mutableStateOf(false) }
    val typingDetail = remember { mutableStateOf("") }
    val getPersonDetailResponse = chatHistoryViewModel.getPersonDetailResponse.observeAsState()
    // The MutableState is remembered and survives recompositions, while the AtomicReference
    // wrapper is rebuilt each time around that same state; a background coroutine writing to
    // .value therefore still reaches this card and triggers a recomposition. bitmap holds the
    // dialog's large picture, smallbitmap the row thumbnail.
    val bitmap = AtomicReference<MutableState<Bitmap?>?>(remember { mutableStateOf<Bitmap?>(null) })
    val smallbitmap = AtomicReference<MutableState<Bitmap?>?>(remember { mutableStateOf<Bitmap?>(null) })
    val chatMessageResponseList = chatHistoryViewModel.messageListResponseList.observeAsState()

    // The Unit key makes this run once for each time the card enters composition. It loads the
    // card's images on the IO dispatcher so that decoding never blocks the UI thread, and the
    // load is cancelled when the card leaves composition.
    LaunchedEffect(Unit) {
        launch(Dispatchers.IO,
            block = LoadChatCardBitmaps(smallbitmap, item, bitmap, context)
        )
    }
    Row(modifier = Modifier
        .padding(18.dp)
        .clickable {
            //click this person and load all chat history including me left contant
            if (Utils.globalId == item.fromaccount_id) {
                // The current user sent this conversation's entry, so the other party is
                // toaccount_id; e.g. globalId 7, from 7, to 12 gives MessageListPass(appName, 12,
                // 7, "1"). The else branch swaps the ids, putting fromaccount_id first.
                val messageListPass = MessageListPass(
                    Utils.appName,
                    item.toaccount_id,
                    item.fromaccount_id, "1"
                )
                chatHistoryViewModel.showHistoryChatMessage(messageListPass)
            } else {
                val messageListPass = MessageListPass(
                    Utils.appName,
                    item.fromaccount_id,
                    item.toaccount_id, "1"
                )
                chatHistoryViewModel.showHistoryChatMessage(messageListPass)
            }

            //Dialog show, because click this person
            if (Utils.globalId == item.toaccount_id) {
                // When the user is the recipient, the sender is the person to show: their profile
                // is requested with the user's own coordinates, and a view record names them as
                // viewed and globalId as viewer.
                chatHistoryViewModel.sharedGetDatingPersonInfo(
                    GetPersonDetailPass(
                        Utils.appName,
                        Utils.globalLatitude,
                        Utils.globalLongitude,
                        item.fromaccount_id
                    )
                )
                //who view this person ,updated targeted profile
                chatHistoryViewModel.sharedCreateViewedBy(
                    CreateViewPass(
                        Utils.appName,
                        item.fromaccount_id,
                        Utils.globalId
                    )
                )
            } else {
                // Otherwise the recipient is treated as the other party and gets the same two
                // requests.
                chatHistoryViewModel.sharedGetDatingPersonInfo(
                    GetPersonDetailPass(
                        Utils.appName,
                        Utils.globalLatitude,
                        Utils.globalLongitude,
                        item.toaccount_id
                    )
                )
                //who view this person ,updated targeted profile
                chatHistoryViewModel.sharedCreateViewedBy(
                    CreateViewPass(
                        Utils.appName,
                        item.toaccount_id,
                        Utils.globalId
                    )
                )
            }
            // Set after the requests are started, so the dialog opens showing whatever
            // getPersonDetailResponse and messageListResponseList hold until the new responses
            // replace them. typingDetail is cleared so text typed for one contact is not carried
            // into the next.
            showDialog.value = true
            typingDetail.value = ""
        }

        , verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start


    ) {

        // lastestlogintime is seconds since the epoch held as a string; multiplying by 1000L gives
        // milliseconds, e.g. "86400" becomes 86400000 ms and formats as 1970-01-02. The UTC zone
        // keeps the shown day independent of the device's zone, and toLong throws on a non-numeric
        // value.
        val date = Date(item.lastestlogintime.toLong() * 1000L)
        val df = SimpleDateFormat("yyyy-MM-dd")
        df.timeZone = TimeZone.getTimeZone("GMT+00:00");
        val dateTime = df.format(date)


        Text(text = item.firstname + " " + item.lastname + "\n" + "Latest login time: " + dateTime
            , color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.bodyMedium
        )
        // The weighted spacer takes the leftover width, pushing the thumbnail to the row's right
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        // The thumbnail appears only after the background load has stored a bitmap; until then
        // nothing is drawn in its place.
        if (smallbitmap.get()!!.value != null) {
            Image(
                bitmap = smallbitmap.get()!!.value!!.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.size(30.dp)
            )
        }
    }
// The dialog belongs to this card's composition, so each card opens its own; dismissing it clears
// showDialog.
if(showDialog.value){
    if (getPersonDetailResponse.value?.picture != null) {
        // The picture is fetched off the UI thread from the server's uploads path and stored in
        // bitmap, which ChatDialogContent receives; this launch runs each time this block is
        // composed while the dialog is open and a picture name is present.
        CoroutineScope(Dispatchers.IO).launch {
            bitmap.get()!!.value =
                ImageHelper.getBitmap(Utils.remoteRestApiAddressWithPort + "uploads/" + getPersonDetailResponse.value!!.picture)
        }
    }
    Dialog(onDismissRequest = {
        showDialog.value = false
    }) {
        Card(
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(16.dp)
        ) {
            // ChatDialogContent takes the card's states and the view model and returns a function,
            // which is applied here to the Card's column scope to draw the dialog body.
            ChatDialogContent(
                bitmap,
                getPersonDetailResponse,
                typingDetail,
                showDialog,
                context,
                item,
                chatHistoryViewModel,
                chatMessageResponseList
            )(this)
        }
    }
}



}

@Composable
fun ConversationMessageItemList(
    recordMessageList: List<MessageListResponse>
) {
    // Only visible messages are composed, so a long history scrolls without composing every row.
    LazyColumn() {
        items(recordMessageList.size) {
            RecordMessageCard(recordMessageList[it])
        }
    }
}

/**
 * Draws one message as a small date line followed by a bordered bubble.
 */
@Composable
fun RecordMessageCard(recordMessage: MessageListResponse) {
    val cornerRadius = 6.dp
    val titleFontSize = 14.sp
    Row(
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(1.dp)
            .height(25.dp)
    ) {
        // createdtime is likewise seconds since the epoch, converted to milliseconds and shown as
        // a UTC day; "0" gives 1970-01-01.
        val date = Date(recordMessage.createdtime.toLong() * 1000L)
        val df = SimpleDateFormat("yyyy-MM-dd")
        df.timeZone = TimeZone.getTimeZone("GMT+00:00");
        val dateTime = df.format(date)

        Text(
            text = dateTime,
            modifier = Modifier.padding(1.dp),
            color = Color.LightGray,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }

        // Messages the current user sent are aligned and padded to the right edge; any other
        // sender's message sits on the left, so a conversation reads as two sides.
        if (Utils.globalId == recordMessage.fromaccount_id) {
            Row(
                horizontalArrangement = Arrangement.Absolute.Right,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .padding(end = 20.dp)
                    .height(40.dp)

            ) {
                Text(
                    text = recordMessage.sms,
                    modifier = Modifier
                        .border(1.dp, Color.Gray, RoundedCornerShape(20.dp))
                        .padding(3.dp),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Right
                )
            }
        } else {
            Row(
                horizontalArrangement = Arrangement.Absolute.Left,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .padding(start = 20.dp)
                    .height(40.dp)

            ) {
                Text(
                    text = recordMessage.sms,
                    modifier = Modifier
                        .border(1.dp, Color.Gray, RoundedCornerShape(20.dp))
                        .padding(3.dp),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Left
                )
            }
        }

}

/**
 * Reading state.value inside a composable subscribes that composable to later changes of the
 * state.
 */
internal fun readTypeMessage(state: MutableState<String>): String = state.value

/**
 * Setting value makes every composable that read this state recompose with the new text.
 */
internal fun updateTypeMessage(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Given RecordCard's showDialog, false closes the dialog just as its dismiss handler does, and
 * true opens it.
 */
internal fun updateShowDetailDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/*
 * Shows who has viewed the current user. The screen asks the view model once for the viewed-by
 * list, observes the resulting LiveData, and shows either a lazy list of rows or a no-record
 * image. Each row, drawn by RecordCard, loads its bitmaps on a background coroutine and shows the
 * viewer's name and view date. Tapping a row records a view unless the row has the id in
 * Utils.globalId, requests the viewer's details and opens a detail dialog. Bitmaps live in
 * remembered Compose state, so writes from IO coroutines recompose the row or dialog.
 */
package au.com.garvavo.nearbyfriends.view

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import au.com.garvavo.nearbyfriends.R
import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.data.model.pass.CreateViewPass
import au.com.garvavo.nearbyfriends.data.model.pass.GetPersonDetailPass
import au.com.garvavo.nearbyfriends.data.model.pass.ViewedByPass
import au.com.garvavo.nearbyfriends.data.model.response.ViewedByResponse
import au.com.garvavo.nearbyfriends.utils.ImageHelper
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.ViewedByViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun ViewedByScreen(viewedByViewModel: ViewedByViewModel) {
    val context = LocalContext.current
    val datingAppStore = DatingAppStore(context)
    val pageNumber: MutableState<Int?> = remember { mutableStateOf(null) }
    val pageSize: MutableState<Int> = remember { mutableStateOf(1) }
    val currentPage: MutableState<Int> = remember { mutableStateOf(1) }
    val maxPageNumber: MutableState<Int> = remember { mutableStateOf(0) }
    val largeTextSize = 20.sp
    // The state starts as null until the LiveData emits, so the no-record image shows while the
    // first request is pending.
    val viewedByResponseList = viewedByViewModel.viewedByResponseList.observeAsState(null)
    val showDetailDialog = remember { mutableStateOf(false) }
    val typeMessage = remember { mutableStateOf("") }
    val firstLoad = remember { mutableIntStateOf(0) }
    // Keyed on Unit, the request runs once when the screen first enters composition, not on
    // recomposition. The results arrive later through viewedByResponseList.
    LaunchedEffect(Unit) {
        viewedByViewModel.GetViewedByList(ViewedByPass(Utils.appName, Utils.globalId, "1"))
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            val recordList = viewedByResponseList.value
            if (recordList != null)
                ConversationItemList(recordList = recordList, viewedByViewModel = viewedByViewModel)
            // A non-null empty list composes both an empty LazyColumn and the image, while null
            // composes only the image.
            if (recordList == null || recordList.isEmpty()) {
                Image(
                    painter = painterResource(id = R.drawable.oops_norecord),
                    contentDescription = null,
                    modifier = Modifier
                        .size(240.dp)
                )
            }
        }
    }
}

@Composable
fun ConversationItemList(viewedByViewModel: ViewedByViewModel, recordList: List<ViewedByResponse>){
    LazyColumn {
        // The arguments are positional. The count is the record count, and a null key makes
        // LazyColumn key items by index. Then come the content type object and the per-index
        // content lambda, which invokes the object built from the list and view model with the
        // item scope and index.
        items(
            recordList.size,
            null,
            ViewedByItemContentType(
                ViewedByItemNoContentType,
                recordList
            ),
            { ViewedByItemContent(recordList, viewedByViewModel)(this, it) }
        )
    }
}

/**
 * Draws one tappable row per viewer record, and each row keeps its own dialog and bitmap state.
 */
@Composable
fun RecordCard(viewedByViewModel: ViewedByViewModel, item: ViewedByResponse){
    val context = LocalContext.current
    val showDetailDialog = remember { mutableStateOf(false) }
    val typeMessage = remember { mutableStateOf("") }
    val getPersonDetailResponse = viewedByViewModel.getPersonDetailResponse.observeAsState(null)
    // A new AtomicReference is made on each recomposition, but it always wraps the same remembered
    // state. So the non-null assertions on get() below hold, and loaded bitmaps survive
    // recomposition.
    val profileBitmap = AtomicReference<MutableState<Bitmap?>?>(remember { mutableStateOf<Bitmap?>(null) })
    val smallProfileBitmap = AtomicReference<MutableState<Bitmap?>?>(remember { mutableStateOf<Bitmap?>(null) })
    // This runs once per card. The load runs on an IO coroutine and receives both bitmap holders,
    // so its writes into the remembered state recompose this card.
    LaunchedEffect(Unit) {
        CoroutineScope(Dispatchers.IO).launch(
            block = LoadViewedByCardBitmaps(smallProfileBitmap, item, profileBitmap, context)
        )
    }
    Row(
        modifier = Modifier
            .padding(18.dp)
            .clickable {
                // No view is recorded for the row whose id equals Utils.globalId, but the detail
                // request below is sent either way.
                if (Utils.globalId != item.id) {
                    viewedByViewModel.sharedCreateViewedBy(
                        CreateViewPass(
                            Utils.appName,
                            item.id,
                            Utils.globalId
                        )
                    )
                }
                // Sends the current global coordinates with the viewer's id. The reply lands in
                // getPersonDetailResponse, which every card observes from the same view model.
                viewedByViewModel.sharedGetDatingPersonInfo(
                    GetPersonDetailPass(
                        Utils.appName,
                        Utils.globalLatitude,
                        Utils.globalLongitude,
                        item.id
                    )
                )
                // typeMessage is reset to empty each time the dialog opens.
                showDetailDialog.value = true
                typeMessage.value = ""
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = item.firstname + " " + item.lastname,
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.bodyMedium
        )
        // latestviewtime is in seconds
        val date = Date(java.lang.Long.valueOf(item.latestviewtime) * 1000)
        // For example, a latestviewtime of 86400 becomes 86,400,000 ms, which formats as
        // 1970-01-02 because the zone below is fixed to UTC rather than the device zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        sdf.timeZone = TimeZone.getTimeZone("GMT+00:00")
        Text(
            text = " at " + sdf.format(date),
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.bodyMedium
        )
        // The weighted spacer takes the remaining width, which pushes the thumbnail to the row's
        // right end.
        Spacer(modifier = Modifier.weight(1f))
        val smallBitmap = smallProfileBitmap.get()!!.value
        // Nothing is drawn until the background load has set a bitmap.
        if (smallBitmap != null) {
            Image(
                bitmap = smallBitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.size(30.dp)
            )
        }
    }
    if (showDetailDialog.value) {
        // The download starts only once a detail response with a picture exists. Because it is
        // launched from the composition body, it starts again on each recomposition while the
        // dialog is shown and this condition holds.
        if (getPersonDetailResponse.value != null && getPersonDetailResponse.value?.picture != null) {
            CoroutineScope(Dispatchers.IO).launch{
                    // The picture value is appended after the server address and "uploads/".
                    // Setting the remembered state from the IO thread recomposes the dialog with
                    // the new bitmap.
                    profileBitmap.get()!!.value = ImageHelper.getBitmap(
                        Utils.remoteRestApiAddressWithPort + "uploads/" +
                                getPersonDetailResponse.value!!.picture
                    )
                }
        }
        // Dismissing only hides the dialog, and profileBitmap keeps its last image for the next
        // opening.
        Dialog(onDismissRequest = { showDetailDialog.value = false }) {
            // The dialog body receives the same state holders, the view model and the record, so
            // it shares state with this card.
            Card(

                modifier = Modifier
                    .fillMaxWidth()
                    .height(600.dp)
                    .padding(16.dp),
                shape = RoundedCornerShape(16.dp),
                content = { ViewedByDialogContent(
                    profileBitmap,
                    getPersonDetailResponse,
                    typeMessage,
                    showDetailDialog,
                    context,
                    viewedByViewModel,
                    item
                )(this) }
            )
        }
    }
}

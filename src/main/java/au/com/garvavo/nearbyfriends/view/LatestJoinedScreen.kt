/*
 * Shows a list of recently joined people, each row giving a name, a join day and a thumbnail, and
 * opens a detail dialog for the tapped person. The screen asks the view model for the list once,
 * then renders it whenever the observed LiveData becomes non-null. It also shows a full-screen
 * interstitial ad as soon as one loads, at most once per hour. Each card loads its own images and,
 * when tapped, records a profile view and requests the person's details. The details come back
 * through LiveData shared by all cards, and only the card whose dialog is open shows them.
 */
package au.com.garvavo.nearbyfriends.view

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.data.model.pass.CreateViewPass
import au.com.garvavo.nearbyfriends.data.model.pass.GetPersonDetailPass
import au.com.garvavo.nearbyfriends.data.model.pass.Latest100Pass
import au.com.garvavo.nearbyfriends.data.model.response.GetPersonDetailResponse
import au.com.garvavo.nearbyfriends.data.model.response.Latest100Response
import au.com.garvavo.nearbyfriends.utils.ImageHelper
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.LatestJoinedViewModel

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Composable
fun LatestJoinedScreen(model: LatestJoinedViewModel) {
    // A mutable holder, so the ad listener created inside the effect can reach the same ad
    // instance that is assigned just before it.
    val mInterstitialAd = Ref.ObjectRef<InterstitialAd>()
    val context = LocalContext.current
    // The store supplies the last ad time read below, and the same instance is handed to
    // saveAdsTime.
    val store = DatingAppStore(context)
    val currentQuery = remember { mutableStateOf<Latest100Response?>(null) }
    val currentConversationPage = remember { mutableStateOf(1) }
    val totalConversationPage = remember { mutableStateOf(1) }
    val paging = remember { mutableStateOf(0) }
    val fontSize = 20.sp
    val latest100ResponseList = model.latest100ResponseList.observeAsState(null)
    val isCircle = remember { mutableStateOf(false) }
    val currentFilterColor = remember { mutableStateOf("") }
    val currentPosition = remember { mutableIntStateOf(0) }

    //region Show Ad
    val lastEpochTimeShowAds = runBlocking { store.getLastEpochTimeShowAds.first() }
    //endregion

    LaunchedEffect(Unit) {
        // Runs once, when the screen enters composition. The request is built from the app name
        // and the string "1", and its result arrives later through latest100ResponseList.
        val input = Latest100Pass(Utils.appName, "1")
        model.GetLatestJoin100(input)

        //region Show pop-up ad
        // At most one ad per hour
        if (lastEpochTimeShowAds == "0" || System.currentTimeMillis() / 1000 - lastEpochTimeShowAds.toInt() >= 60 * 60) {
            mInterstitialAd.element = InterstitialAd(
                context,
                "YOUR_PLACEMENT_ID"
            );
            val TAG = "LatestJoinedScreen"
            val interstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {}

                override fun onInterstitialDismissed(ad: Ad) {}

                // A failed load is only logged, and no ad is shown.
                override fun onError(ad: Ad, adError: AdError) {
                    Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
                }

                // The ad is shown as soon as it loads, with no further check.
                override fun onAdLoaded(ad: Ad) {
                    mInterstitialAd.element?.show()
                }

                override fun onAdClicked(ad: Ad) {}

                override fun onLoggingImpression(ad: Ad) {}
            }

            // The listener must be attached through the load config before loading, or onAdLoaded
            // would never call show().
            mInterstitialAd.element!!.loadAd(
                mInterstitialAd.element!!.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build()
            )
            // Runs in its own IO scope, so it is not cancelled when this effect leaves
            // composition. It is called right after the load request, whether or not the ad later
            // loads.
            CoroutineScope(Dispatchers.IO).launch {
                saveAdsTime(store)
            }
        }
        //endregion
    }

    Column(
        Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center
    ) {
        Row(
            Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .fillMaxHeight(), horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top
        ) {
            // Until the LiveData delivers its first list, the row stays empty.
            if (latest100ResponseList.value != null) {
                ConversationItemList(model, latest100ResponseList.value!!)
            }
        }
    }
}

@Composable
fun ConversationItemList(
    latestJoinedViewModel: LatestJoinedViewModel,
    recordList: List<Latest100Response>
) {
    // LazyColumn composes only the cards near the viewport. A card's remembered bitmaps and
    // LaunchedEffect therefore start when it scrolls into view and are dropped when it is
    // disposed.
    LazyColumn {
        items(recordList) { item ->
            RecordCard(latestJoinedViewModel, item)
        }
    }
}

@Composable
fun RecordCard(
    model: LatestJoinedViewModel,
    response: Latest100Response,
) {
    val context = LocalContext.current
    val showDetailDialog = remember { mutableStateOf(false) }
    val typeMessage = remember { mutableStateOf("") }

    //region Live Data
    val getPersonDetailResponse = model.getPersonDetailResponse.observeAsState(null)
    //endregion Live Data

    //region Local Data
    val mProfileSmallBitmap = Ref.ObjectRef<MutableState<Bitmap?>>()
    // remember keeps the same state across recompositions. The Ref wrapper is recreated each time
    // and only points at it.
    mProfileSmallBitmap.element = remember { mutableStateOf<Bitmap?>(null) }
    val mProfileBitmap = Ref.ObjectRef<MutableState<Bitmap?>>()
    mProfileBitmap.element = remember { mutableStateOf<Bitmap?>(null) }
    //endregion Local Data

    //region load data into mBitmap
    LaunchedEffect(Unit) {
        // The thumbnail is downloaded; the full picture starts as the bundled default and is
        // replaced by the detail response's picture once the dialog opens.
        launch(Dispatchers.IO) {
            // Being a child of the LaunchedEffect, this IO job is cancelled if the card leaves
            // composition before loading finishes.
            loadProfileBitmaps(mProfileSmallBitmap.element!!, response, mProfileBitmap.element!!, context)
        }
    }
    //endregion

    Row(
        Modifier
            .padding(18.dp)
            .clickable {
                // Record the view on the other person's profile
                if (Utils.globalId != response.id)
                    // A view is recorded only when tapping someone other than the current user.
                    model.sharedCreateViewedBy(CreateViewPass(Utils.appName, response.id, Utils.globalId))
                // The detail result lands in the view model's shared getPersonDetailResponse,
                // which the dialog below reads.
                model.sharedGetDatingPersonInfo(
                    GetPersonDetailPass(Utils.appName, Utils.globalLatitude,
                        Utils.globalLongitude, response.id)
                )

                showDetailDialog.value = true
                // Each opening starts with an empty message draft.
                typeMessage.value = ""
            }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Text(
            text = response.firstname + " " + response.lastname,
            color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.bodyMedium
        )
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // createdtime holds epoch seconds as a string, multiplied by 1000 for Date's milliseconds.
        // A non-numeric value makes toLong throw during composition.
        val date = Date(response.createdtime.toLong() * 1000)
        // The date is formatted in UTC, so a value of 86399 and a value of 86400 fall on
        // consecutive days, whatever the device time zone is.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+00:00")
        Text(
            text = " at " + simpleDateFormat.format(date),
            color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.weight(1f))
        // Nothing is drawn here until the thumbnail has loaded.
        if (mProfileSmallBitmap.element?.value != null) {
            Image(bitmap = mProfileSmallBitmap.element!!.value!!.asImageBitmap(), contentDescription = null, modifier = Modifier
                .size(30.dp))
        }
    }

    //region Show Detail Dialog
    if (showDetailDialog.value) {
        // The picture is fetched once for each detail picture; a newer detail cancels an older
        // fetch. The result replaces the bitmap loaded from response.picture with the one from
        // the detail response.
        if (getPersonDetailResponse.value != null && getPersonDetailResponse.value!!.picture != null) {
            val picture = getPersonDetailResponse.value!!.picture
            LaunchedEffect(picture) {
                // The assignment runs back on the composition's thread after withContext returns.
                // The new bitmap then recomposes the dialog image.
                mProfileBitmap.element!!.value = withContext(Dispatchers.IO) { (ImageHelper.getBitmap(Utils.remoteRestApiAddressWithPort + "uploads/" + picture)) }
            }
        }
        // A back press or an outside tap closes the dialog by the same flag that the tap set.
        Dialog(onDismissRequest = { showDetailDialog.value = false }) {
            Card(
                Modifier
                    .fillMaxWidth()
                    .height(600.dp)
                    .padding(16.dp), shape = RoundedCornerShape(16.dp)
            ) {
                RecordDetailContent(
                    mProfileBitmap, getPersonDetailResponse, typeMessage, showDetailDialog,
                    context, model, response
                )
            }
        }
    }
    //endregion Show Detail Dialog
}

/**
 * Content of the detail dialog: the person's picture and details, a message field of at most 26
 * characters, Send and Close.
 */
@Composable
fun RecordDetailContent(
    mProfileBitmap: Ref.ObjectRef<MutableState<Bitmap?>>,
    getPersonDetailResponse: State<GetPersonDetailResponse?>,
    typeMessage: MutableState<String>,
    showDetailDialog: MutableState<Boolean>,
    context: Context,
    model: LatestJoinedViewModel,
    response: Latest100Response
) {
    // The card has a fixed height of 600 dp, so scrolling keeps long about-me text and the buttons
    // reachable.
    Column(
        Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is shown only when a bitmap is present, so the dialog can open without one.
        mProfileBitmap.element?.value?.let {
            Image(bitmap = it.asImageBitmap(), contentDescription = null, modifier = Modifier.size(150.dp))
        }
        // The name and detail lines are only composed once a detail response exists.
        getPersonDetailResponse.value?.let {
            Text(it.firstname + " " + it.lastname, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(it.age + ", " + it.sex + ", " + it.job)
            Text(it.distance + " km, " + it.address)
            Text(it.aboutme)
        }
        // The field reads the card's remembered draft, so the text survives recomposition but is
        // cleared each time the dialog is reopened.
        OutlinedTextField(
            value = getTypeMessage(typeMessage),
            onValueChange = TypeMessageLimitAction(typeMessage),
            placeholder = LatestJoinedScreenLabels.messagePlaceholder,
            modifier = Modifier.fillMaxWidth()
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
            Button(onClick = LatestJoinedSendMessageAction(context, model, response, typeMessage, showDetailDialog), content = LatestJoinedScreenLabels.sendLabel)
            Button(onClick = HideDetailDialogAction(showDetailDialog), content = LatestJoinedScreenLabels.closeLabel)
        }
    }
}

/**
 * The state is read through this function, so a composable calling it recomposes when the value
 * changes.
 */
internal fun getTypeMessage(state: MutableState<String>): String = state.value

/**
 * Writing value triggers recomposition of everything that read this state.
 */
internal fun setTypeMessage(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Setting false removes the dialog on the next recomposition of RecordCard.
 */
internal fun setShowDetailDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

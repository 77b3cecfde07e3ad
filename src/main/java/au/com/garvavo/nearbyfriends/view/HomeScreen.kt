/*
 * Shows one dating candidate at a time from a page of people loaded through HomeViewModel, with
 * Report and Next Person controls, the person's picture, name and age, and a detail dialog for
 * sending a message. HomeScreen reads the search filters from DatingAppStore, and on first
 * composition records the login time and requests page 1 with a random sort number. Next Person
 * moves an index through the loaded list and requests the following page once index 9 has been
 * passed. Clicking the picture records a view and opens a dialog whose content, HomeScreenDetail,
 * shares the typeMessage and showDetailDialog states with HomeScreen.
 */
package au.com.garvavo.nearbyfriends.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import au.com.garvavo.nearbyfriends.R
import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.data.model.pass.CreateViewPass
import au.com.garvavo.nearbyfriends.data.model.pass.DatingPeoplePass
import au.com.garvavo.nearbyfriends.data.model.pass.LoginTimePass
import au.com.garvavo.nearbyfriends.data.model.response.DatingPeopleResponse
import au.com.garvavo.nearbyfriends.utils.ImageHelper
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.HomeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * The remembered states survive recomposition: profileBitmap holds the picture currently drawn,
 * currentPageNumber and randomSortNumber are the paging values sent with each list request, and
 * currentDatingPersonIndex selects the shown person within datingPeopleList.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun HomeScreen(homeViewModel: HomeViewModel) {
    val context = LocalContext.current
    val dataStore = DatingAppStore(context)
    val profileBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val currentPageNumber = remember { mutableStateOf(1) }
    val randomSortNumber = remember { mutableStateOf(1) }

    // Stays within 0..9 because Next Person resets it after 9; if the list is shorter, getOrNull
    // yields null for the missing positions, so the name row and dialog show nothing.
    val currentDatingPersonIndex = remember { mutableStateOf(0) }

    val appNameSize = 20.sp

    // Each filter is read by blocking until its flow emits a first value; these values are
    // captured by the first-page request and by the Next Person handler.
    val isFemale = runBlocking { dataStore.getFemale.first() }

    val isMale =  runBlocking { dataStore.getMale.first() }

    val ageFrom = runBlocking { dataStore.getAgeFrom.first() }

    val ageTo = runBlocking { dataStore.getAgeTo.first() }

    val distanceFrom = runBlocking { dataStore.getDistanceFrom.first() }

    val distanceTo = runBlocking { dataStore.getDistanceTo.first() }

    // Null until the view model's LiveData holds a value, so every use below goes through safe
    // calls.
    val datingPeopleList by homeViewModel.datingPeopleList.observeAsState(null)
    val showDetailDialog = remember { mutableStateOf(false) }
    val typeMessage = remember { mutableStateOf("") }

    // Keyed on Unit, so this block runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            dataStore.getFemale.first()
        }

        // The bundled default picture makes profileBitmap non-null, which lets the clickable
        // picture area appear before any remote picture is fetched.
        val beforeGetPicture = BitmapFactory.decodeResource(context.resources, R.drawable.picture_default)
        profileBitmap.value = beforeGetPicture
        val rand = Math.random()
        // Math.random() is in [0, 1), so the result is 1..52; for example, 0.5 gives 26 + 1 = 27.
        randomSortNumber.value = (rand * 52).toInt() + 1
        val lastestLoginTimePass = LoginTimePass(appName = Utils.appName,
            id = Utils.globalId
        )
        // Records the latest login for the current global id before the first page of people is
        // requested.
        homeViewModel.updateLatestLoginTime(lastestLoginTimePass)
        // Combines the stored filters with the location and search keyword held in Utils; page and
        // sort numbers are sent as strings, so the first request carries page "1".
        val datingPeopleListPass = DatingPeoplePass(
            ageFrom = ageFrom,
            ageTo = ageTo,
            distanceFrom = distanceFrom,
            distanceTo = distanceTo,
            male = isMale,
            female = isFemale,
            latitude =  Utils.globalLatitude,
            longitude = Utils.globalLongitude,
            searchKeyword = Utils.globalSearchKeyword,
            appName = Utils.appName,
            pageNumber = currentPageNumber.value.toString(),
            randomSortNumber = randomSortNumber.value.toString())
        // The result is not returned here; it arrives through datingPeopleList, which recomposes
        // the screen.
        homeViewModel.showDatingPeopleListForMainPage(datingPeopleListPass)
    }

    Column(Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(10.dp)
            .height(66.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceAround) {
            // Reporting only shows a toast; this handler sends nothing to the view model.
            Surface(modifier = Modifier, onClick = {
                Toast.makeText(context, "Thank you for your report. We will handle this in next 24 hours.", Toast.LENGTH_SHORT).show()
            }) {
                Text("          Report This Person          ", color = Color.Gray, style = TextStyle(textDecoration = TextDecoration.Underline))
            }
            // The weighted spacer takes the free width, pushing Report and Next Person to opposite
            // ends of the row.
            Spacer(modifier = Modifier.weight(1f))
            Surface(modifier = Modifier, onClick = {
                // the last person of the current page was shown, so load the next page
                if (currentDatingPersonIndex.value == 9) {
                    val rand = Math.random()
                    // Each new page gets a fresh sort number in 1..52, the same way as the first
                    // page.
                    randomSortNumber.value = (rand * 52).toInt() + 1
                    // The page number only grows: after index 9 on page 1, the request goes out
                    // for page 2.
                    currentPageNumber.value = currentPageNumber.value + 1
                    val datingPeopleListPass = DatingPeoplePass(
                        ageFrom = ageFrom,
                        ageTo = ageTo,
                        distanceFrom = distanceFrom,
                        distanceTo = distanceTo,
                        male = isMale,
                        female = isFemale,
                        latitude =  Utils.globalLatitude,
                        longitude = Utils.globalLongitude,
                        searchKeyword = Utils.globalSearchKeyword,
                        appName = Utils.appName,
                        pageNumber = currentPageNumber.value.toString(),
                        randomSortNumber = randomSortNumber.value.toString())
                    homeViewModel.showDatingPeopleListForMainPage(datingPeopleListPass)
                    // The index resets as soon as the request is made, so until the new list
                    // arrives, position 0 of the old list is shown.
                    currentDatingPersonIndex.value = 0
                } else {
                    // Otherwise step one place, for example from 3 to 4, within the page already
                    // loaded.
                    currentDatingPersonIndex.value = currentDatingPersonIndex.value + 1
                }
            }) {
                Text("          Next Person          ", color = Color.Gray, style = TextStyle(textDecoration = TextDecoration.Underline))
            }
        }

        Column(modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(modifier = Modifier
                .padding(0.dp)
                .background(Color.White),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceAround) {
                // The picture area is composed only once profileBitmap is non-null.
                profileBitmap.value?.let {
                    Surface(modifier = Modifier,
                        onClick = {
                            val datingPersonExist = datingPeopleList?.getOrNull(currentDatingPersonIndex.value)
                            if (datingPersonExist != null) {
                                // No view is recorded when the shown person is the current user;
                                // myaccount_id is the person viewed and viewedbyaccount_id is the
                                // viewer.
                                if (Utils.globalId != datingPersonExist.id) {
                                    //run create view to DB
                                    val createView = CreateViewPass(
                                        appName = Utils.appName,
                                        myaccount_id = datingPersonExist.id,
                                        viewedbyaccount_id = Utils.globalId
                                    )
                                    homeViewModel.sharedCreateViewedBy(createView)
                                }
                            }
                            typeMessage.value = ""
                            showDetailDialog.value = true
                        }
                    ) {
                        // A square image that fits the picture within the available width.
                        Image(bitmap = it.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier
                                .weight(1f, false)
                                .aspectRatio(1f)
                                .fillMaxWidth(),
                            contentScale = ContentScale.Fit)
                    }
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            Row(modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(10.dp)
                .height(66.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceAround) {
                // Name and age appear only when the index points at a loaded person.
                datingPeopleList?.getOrNull(currentDatingPersonIndex.value)?.let{
                    Text(it.firstname + " " + it.lastname, fontSize = appNameSize, fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.weight(1f))
                    Text(it.age, fontSize = appNameSize, fontWeight = FontWeight.Bold)
                    // A fetch is launched once for each person shown (keyed on the picture), and
                    // the result replaces the shown bitmap; the new bitmap recomposes this screen.
                    LaunchedEffect(it.picture) {
                        CoroutineScope(Dispatchers.IO).launch {
                            // The address is the server base joined with "uploads/" and the
                            // person's picture name; the previous person's picture stays on screen
                            // until this fetch assigns the new one.
                            val pictureBitmap = ImageHelper.getBitmap(Utils.remoteRestApiAddressWithPort + "uploads/" + it.picture)
                            profileBitmap.value = pictureBitmap
                        }
                    }
                }
            }
        }
        //run show BasicDetail when image is clicked
        if (showDetailDialog.value) {
            // Looks the person up again at the current index, so the dialog shows whoever is
            // current when it composes; dismissing it clears the flag.
            datingPeopleList?.getOrNull(currentDatingPersonIndex.value)?.let{
                Dialog(
                    onDismissRequest = { showDetailDialog.value = false },
                ) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(460.dp)
                            .padding(16.dp),
                        shape = RoundedCornerShape(16.dp),
                    ) {
                        // Passing the shared states lets the dialog content edit the message and
                        // close the dialog itself.
                        HomeScreenDetail(it, typeMessage, showDetailDialog, context, homeViewModel)
                    }
                }
            }
        }
    }
}

/**
 * Content of the person dialog on Home: the person's details, a message field of at most 26
 * characters, Send and Close.
 */
@Composable
fun HomeScreenDetail(
    person: DatingPeopleResponse,
    typeMessage: MutableState<String>,
    showDetailDialog: MutableState<Boolean>,
    context: Context,
    homeViewModel: HomeViewModel
) {
    // SpaceEvenly spreads the details, the field and the buttons over the card's fixed 460 dp
    // height.
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.SpaceEvenly) {
        Text(person.firstname + " " + person.lastname, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // Age and job are joined as plain strings, for example "29, Teacher".
        Text(person.age + ", " + person.job)
        Text(person.aboutme)
        // The field shows the typeMessage state owned by HomeScreen; edits go through the handler
        // built by TypeMessageLengthCheck, which receives that same state.
        OutlinedTextField(
            value = typeMessage.value,
            onValueChange = TypeMessageLengthCheck(typeMessage),
            placeholder = HomeScreenLabels.messagePlaceholder,
            modifier = Modifier.fillMaxWidth()
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
            // The Send handler is built from the context, the view model, the shown person and
            // both shared states.
            Button(onClick = SendMessageAction(context, homeViewModel, person, typeMessage, showDetailDialog), content = HomeScreenLabels.sendLabel)
            // Close receives only the dialog flag, so the typed message is left as it is until the
            // dialog is opened again.
            Button(onClick = CloseDetailDialogAction(showDetailDialog), content = HomeScreenLabels.closeLabel)
        }
    }
}

/*
 * Shows a settings form for which genders to show, an age range, a distance range and whether the
 * user appears on the app, with each field seeded from DatingAppStore when the screen is first
 * composed. Every field lives in remembered Compose state that the controls edit directly. Confirm
 * first sends the visibility choice to SettingsViewModel. It then checks gender, age and distance
 * in that order, and only if all three pass does it launch SaveSettingsTask on an IO coroutine
 * with the shared state holders. The screen observes the view model's httpReturnResponse and shows
 * a toast for results "400" and "0".
 */
package au.com.garvavo.nearbyfriends.view

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.data.model.SettingsPass
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Everything the form edits is kept in remembered state, so a recomposition does not reset the
 * user's input. Only the Confirm button persists anything or talks to the view model.
 */
@Composable
fun SettingsScreen(settingsViewModel: SettingsViewModel) {

    val context = LocalContext.current
    // No remember wraps this, so each recomposition builds a new store and repeats the reads
    // below. Only the first composition's values reach the remembered states.
    val datingAppStore = DatingAppStore(context = context)
    // runBlocking holds the composing thread until each flow emits its first value. The gender
    // values are kept as strings and compared with "yes" further down.
    val getFemale = runBlocking { datingAppStore.getFemale.first() }
    val getMale = runBlocking { datingAppStore.getMale.first() }
    val getAgeFrom = runBlocking { datingAppStore.getAgeFrom.first() }
    val getAgeTo = runBlocking { datingAppStore.getAgeTo.first() }
    val getDistanceFrom = runBlocking { datingAppStore.getDistanceFrom.first() }
    val getDistanceTo = runBlocking { datingAppStore.getDistanceTo.first() }
    // All four red section headings share this font size.
    val textBeginSize = 20.sp
    // The value starts as null until the LiveData holds something. The safe calls at the bottom
    // then match neither branch, so no toast is shown.
    val responseMessage = settingsViewModel.httpReturnResponse.observeAsState(null)
    // The checkbox starts from the global flag, where "1" means checked. Confirm writes the flag
    // back as "1" or "0".
    var checkedStateShowMeOnDatingApp by remember { mutableStateOf(Utils.globalShowFlag == "1") }
    // state holders are kept so the save task can read them
    val femaleGenderHolder = remember { mutableStateOf(getFemale == "yes") }
    // The delegate and its holder refer to the same MutableState. A checkbox change is therefore
    // seen by SaveSettingsTask, which receives the holder.
    var femaleGenderState by femaleGenderHolder
    val maleGenderHolder = remember { mutableStateOf(getMale == "yes") }
    var maleGenderState by maleGenderHolder
    // Ages and distances stay raw strings, so any text is accepted while typing. The only check
    // happens when Confirm is pressed.
    val ageFromHolder = remember { mutableStateOf(getAgeFrom) }
    var ageFromState by ageFromHolder
    val ageToHolder = remember { mutableStateOf(getAgeTo) }
    var ageToState by ageToHolder
    val distanceFromHolder = remember { mutableStateOf(getDistanceFrom) }
    var distanceFromState by distanceFromHolder
    val distanceToHolder = remember { mutableStateOf(getDistanceTo) }
    var distanceToState by distanceToHolder
    // The column scrolls, so the lower sections and the Confirm button stay reachable on short
    // screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            Text(
                text = "Show Me",
                modifier = Modifier
                    .padding(8.dp),
                color = Color.Red,
                fontSize = textBeginSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .padding(6.dp)
                .height(24.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
                // Ticking a box only changes local state. The store is not touched until Confirm
                // passes every check.
                Checkbox(
                    checked = maleGenderState,
                    onCheckedChange = {
                        maleGenderState = it
                    }
                )
                Text(
                    text = "Men",
                    color = Color.Gray,
                )
                Checkbox(
                    checked = femaleGenderState,
                    onCheckedChange = {
                        femaleGenderState = it
                    }
                )
                Text(
                    text = "Women",
                    color = Color.Gray,
                )
        }
        Divider(color = Color.Gray)
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            Text(
                text = "Show Ages Range",
                modifier = Modifier
                    .padding(8.dp),
                color = Color.Red,
                fontSize = textBeginSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // The field takes any text, such as "abc" or an empty string. The check at Confirm
            // rejects such values before any number is parsed.
            OutlinedTextField(
                value = ageFromState,
                onValueChange = { ageFromState = it },
                modifier = Modifier
                    .width(120.dp)
                    .height(60.dp),
                placeholder = { Text(text = "From") }
            )
            OutlinedTextField(
                value = ageToState,
                onValueChange = { ageToState = it },
                modifier = Modifier
                    .width(120.dp)
                    .height(60.dp),
                placeholder = { Text(text = "To") }
            )
        }

        Divider(color = Color.Gray)
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            Text(
                text = "Search Distance Range (km)",
                modifier = Modifier
                    .padding(8.dp),
                color = Color.Red,
                fontSize = textBeginSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // These fields work like the age fields. The heading gives kilometres as the unit, but
            // the value is still checked only as an integer.
            OutlinedTextField(
                value = distanceFromState,
                onValueChange = { distanceFromState = it },
                modifier = Modifier
                    .width(120.dp)
                    .height(60.dp),
                placeholder = { Text(text = "From") }
            )
            OutlinedTextField(
                value = distanceToState,
                onValueChange = { distanceToState = it },
                modifier = Modifier
                    .width(120.dp)
                    .height(60.dp),
                placeholder = { Text(text = "To") }
            )
        }
        Divider(color = Color.Gray)
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            Text(
                text = "Show Me on Dating App",
                modifier = Modifier
                    .padding(8.dp),
                color = Color.Red,
                fontSize = textBeginSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .padding(6.dp)
                .height(24.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // This box only changes local state. Confirm sends its value to the server before any
            // other field is checked.
            Checkbox(
                checked = checkedStateShowMeOnDatingApp,
                onCheckedChange = {
                    checkedStateShowMeOnDatingApp = it
                }
            )
        }
        Divider(color = Color.Gray)
        Spacer(Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // The visibility request is sent before any checks run. With both gender boxes
            // cleared, the server still gets the "Show me" value, but nothing is saved to the
            // store.
            Button(
                onClick = {
                    if(checkedStateShowMeOnDatingApp){
                        // The global flag is set before the request, so it shows the new choice
                        // whatever the server replies.
                        Utils.globalShowFlag = "1"
                    }else{
                        Utils.globalShowFlag = "0"
                    }
                    settingsViewModel.showMeOnApp(SettingsPass(
                        Utils.appName,Utils.globalId,if(checkedStateShowMeOnDatingApp) "1" else "0"))
                    if(maleGenderState== false && femaleGenderState == false){
                        // Neither box is ticked, so the check stops here. Ages and distances are
                        // not looked at, and nothing is launched.
                        Toast.makeText(context, "Men or Women is required.", Toast.LENGTH_SHORT).show()
                    }else{
                        // Each age must be within range, and "From" must not be larger than "To".
                        if(!Utils.isAgeWithinRange(ageFromState) ||
                            !Utils.isAgeWithinRange(ageToState) || ageFromState.toInt() > ageToState.toInt()){
                            // Because || short-circuits, toInt runs only after both
                            // isAgeWithinRange checks pass. For example, From "30" and To "25"
                            // give 30 > 25, so this toast is shown.
                            Toast.makeText(context, "The age range is not correct.", Toast.LENGTH_SHORT).show()
                        }else{
                            // Each distance must be a non-negative integer, and "From" must not be
                            // larger than "To".
                            if(!Utils.isInteger(distanceFromState) ||
                                !Utils.isInteger(distanceToState) || distanceFromState.toInt() > distanceToState.toInt()){
                                // This message appears for a non-integer entry and also for a
                                // wrong order. For example, From "10" and To "5" pass isInteger,
                                // but 10 > 5 leads here.
                                Toast.makeText(context, "The distance range should be Integer.", Toast.LENGTH_SHORT).show()
                            }else{
                                // A new scope is made on each valid press and is not tied to the
                                // composition. The save keeps running even if this screen leaves
                                // the composition.
                                val coroutineScope = CoroutineScope(Dispatchers.IO)
                                // launch takes SaveSettingsTask as its coroutine block. The task
                                // gets the holders and not their values, so it reads whatever they
                                // contain when it runs on the IO thread.
                                coroutineScope.launch(
                                    block = SaveSettingsTask(
                                        datingAppStore,
                                        femaleGenderHolder,
                                        maleGenderHolder,
                                        ageFromHolder,
                                        ageToHolder,
                                        distanceFromHolder,
                                        distanceToHolder
                                    )
                                )
                            }
                        }
                    }
                },
                modifier = Modifier
                    .padding(start = 19.dp, end = 19.dp, bottom = 16.dp)
                    .weight(1f),

                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color(0xFF86D861)
                ),
                border = BorderStroke(width = 1.dp, color = Color(0xFF86D861)),
                content = { Text(text = "Confirm") }
            )
        }

        // Code "400" shows a failure toast and code "0" a success toast. Other codes, including
        // the reset value "-1", show nothing.
        if (responseMessage.value?.httpType == "400") {
            Toast.makeText(context, "OOPS!.", Toast.LENGTH_SHORT).show()
            // Setting the code to "-1" changes the current object without posting a new LiveData
            // value. A later recomposition then finds "-1" and does not show the same toast again.
            responseMessage.value?.httpType ="-1"
        }else if (responseMessage.value?.httpType == "0") {
            // This branch responds to any "0" result from the view model, which can come from the
            // visibility request. It does not tell whether SaveSettingsTask has finished.
            Toast.makeText(context, "You have update settings successfully.", Toast.LENGTH_SHORT).show()
            responseMessage.value?.httpType ="-1"
        }
    }
}

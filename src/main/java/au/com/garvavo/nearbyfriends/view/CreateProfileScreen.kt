/*
 * Builds the Compose form where a user fills in a profile and saves it to the server through
 * CreateProfileViewModel. Each form field lives in a remembered MutableState that is read and
 * written through small top-level getter and setter helpers. Picking a picture decodes it during
 * composition into a 50 by 50 thumbnail, which is saved to a temp file. Save then either uploads
 * that file first or sends the account update straight away. Two LaunchedEffect blocks react to
 * the view model's LiveData: a finished small upload triggers the account update, and the update's
 * HTTP result navigates to the bridge screen or shows a failure toast.
 */
package au.com.garvavo.nearbyfriends.view

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.data.model.CountryLatLng
import au.com.garvavo.nearbyfriends.data.model.HttpReturnResponse
import au.com.garvavo.nearbyfriends.data.model.UpdateAccountPass
import au.com.garvavo.nearbyfriends.data.model.UploadImagesResponse
import au.com.garvavo.nearbyfriends.data.model.UploadUrlSmallResponse
import au.com.garvavo.nearbyfriends.utils.ImageHelper
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.CreateProfileViewModel
import java.io.File
import java.util.Calendar

// Small helpers that read and write the Compose state used by the create profile screen.

private fun getControlFlag(state: MutableState<Boolean>): Boolean = state.value

private fun setControlFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getScannedResult(state: MutableState<String>): String = state.value

private fun getSelectedUri(state: MutableState<Uri>): Uri = state.value

private fun getExpandedCountry(state: MutableState<Boolean>): Boolean = state.value

/**
 * Unlike most setters in this file, this one is internal, so other files in the module can change
 * the flag, not just this screen. The same holds for setExpandedSex and for setCountryName,
 * setLatitude, setLongitude and setSex.
 */
internal fun setExpandedCountry(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getCountryName(state: MutableState<String>): String = state.value

private fun getLatitude(state: MutableState<String>): String = state.value

private fun getLongitude(state: MutableState<String>): String = state.value

private fun getFirstname(state: MutableState<String>): String = state.value

private fun getLastname(state: MutableState<String>): String = state.value

private fun getAge(state: MutableState<String>): String = state.value

private fun getJob(state: MutableState<String>): String = state.value

private fun getEmail(state: MutableState<String>): String = state.value

private fun getExpandedSex(state: MutableState<Boolean>): Boolean = state.value

internal fun setExpandedSex(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getSex(state: MutableState<String>): String = state.value

private fun getAboutMe(state: MutableState<String>): String = state.value

/**
 * profilePictureChanged is what Save checks to choose between uploading the temp thumbnail first
 * and sending the account update directly.
 */
private fun getProfilePictureChanged(state: MutableState<Boolean>): Boolean = state.value

private fun setProfilePictureChanged(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getAwsUploadedPictureFullPathBig(state: MutableState<String>): String = state.value

private fun getAwsUploadedPictureFullPathSmall(state: MutableState<String>): String = state.value

private fun getLocalTempFileSmall(state: MutableState<String>): String = state.value

private fun getText15(state: MutableState<String>): String = state.value

private fun setScannedResult(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setSelectedUri(state: MutableState<Uri>, value: Uri) {
    state.value = value
}

/**
 * These readers take read-only State because the values come from observeAsState over LiveData.
 * The value is null until the LiveData first emits, so every caller in this file reads it through
 * safe calls.
 */
private fun getHttpReturnResponse(state: State<HttpReturnResponse?>): HttpReturnResponse? = state.value

private fun getUploadImagesResponse(state: State<UploadImagesResponse?>): UploadImagesResponse? = state.value

private fun getUploadUrlSmallResponse(state: State<UploadUrlSmallResponse?>): UploadUrlSmallResponse? = state.value

internal fun setCountryName(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun setLatitude(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun setLongitude(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setFirstname(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setLastname(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setAge(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setJob(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setEmail(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun setSex(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setAboutMe(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Both AWS path setters are called only from the upload-completion effect, where each receives the
 * same smallPath.
 */
private fun setAwsUploadedPictureFullPathBig(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setAwsUploadedPictureFullPathSmall(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setLocalTempFileSmall(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setText15(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Profile form for an account without a birthday: picture, names, age, job, sex, country and
 * about me. Saving updates the account on the server and opens the bridge.
 */
@Composable
fun CreateProfileScreen(
    navController: NavController,
    createProfileViewModel: CreateProfileViewModel
) {
    val context = LocalContext.current
    // The cast throws ClassCastException unless the composition's context is an Activity. The
    // activity is needed for requestPermissions and for the ContentResolver used to decode the
    // picked image.
    val activity = context as Activity
    val datingAppStore = DatingAppStore(context)
    // controlFlag is set when the picture surface is clicked and cleared once the picked image has
    // been processed. It keeps the decode block from running again on every later recomposition.
    val controlFlag = remember { mutableStateOf(false) }
    val scannedResult = remember { mutableStateOf("") }
    // Uri.EMPTY means nothing has been picked yet, and the decode block skips it. The launcher
    // ignores a null Uri, which GetContent returns when the picker is cancelled, so the previous
    // pick is kept.
    val imageUri = remember { mutableStateOf(Uri.EMPTY) }
    val profileBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { setSelectedUri(imageUri, it) }
    }
    // observeAsState is called without an initial value, so each of these starts as null before
    // the view model posts anything.
    val httpReturnResponse = createProfileViewModel.httpReturnResponse.observeAsState()
    val uploadImagesResponse = createProfileViewModel.uploadImagesResponse.observeAsState()
    val uploadUrlSmallResponse = createProfileViewModel.uploadUrlSmallResponse.observeAsState()

    val expandedCountry = remember { mutableStateOf(false) }
    // The placeholder texts double as sentinels. Save compares sex and countryName against these
    // exact strings to detect that nothing was chosen, so changing either string means changing
    // the matching check as well.
    val countryName = remember { mutableStateOf("Please choose a country") }
    // These initial values are read from the Utils globals once, when the state is first
    // remembered. Later changes to those globals do not reach the form while it stays in
    // composition.
    val latitude = remember { mutableStateOf(Utils.globalLatitude) }
    val longitude = remember { mutableStateOf(Utils.globalLongitude) }
    val firstname = remember { mutableStateOf(Utils.globalFirstname) }
    val lastname = remember { mutableStateOf(Utils.globalLastname) }
    val age = remember { mutableStateOf(Utils.globalAge) }
    val job = remember { mutableStateOf(Utils.globalJob) }
    val email = remember { mutableStateOf(Utils.globalEmail) }
    val expandedSex = remember { mutableStateOf(false) }
    val sex = remember { mutableStateOf("Please choose sex") }
    val aboutMe = remember { mutableStateOf(Utils.globalAboutMe) }
    val profilePictureChanged = remember { mutableStateOf(false) }
    val awsUploadedPictureFullPathBig = remember { mutableStateOf(Utils.globalPicture) }
    val awsUploadedPictureFullPathSmall = remember { mutableStateOf(Utils.globalPictureSmall) }
    val localTempFileSmall = remember { mutableStateOf("") }
    // The country menu lists countries.csv (abbr, latitude, longitude, name), shipped as an asset
    val countries = remember {
        // remember makes this run once per composition lifetime. drop(1) skips the header row.
        // Each remaining line is split on commas and its first four columns go to CountryLatLng in
        // file order, so a line with fewer than four fields throws IndexOutOfBoundsException.
        context.assets.open("countries.csv").bufferedReader().readLines().drop(1).map { line ->
            val c = line.split(",")
            CountryLatLng(c[0], c[1], c[2], c[3])
        }
    }

    LaunchedEffect(Unit) {
        // The result of CreateProfileSaveLogin(datingAppStore) is invoked with the effect's
        // CoroutineScope. The Unit key makes this happen once each time the screen enters
        // composition, not on recomposition.
        CreateProfileSaveLogin(datingAppStore)(this)
    }

    // Sends the account update with the pictures held at that moment
    val updateAccount = {
        val birthday = (Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(getAge(age))).toString() + "-01-01"
        createProfileViewModel.updateAccount(UpdateAccountPass(
            Utils.globalId,
            Utils.appName,
            getAwsUploadedPictureFullPathBig(awsUploadedPictureFullPathBig),
            getAwsUploadedPictureFullPathSmall(awsUploadedPictureFullPathSmall),
            getFirstname(firstname),
            getLastname(lastname),
            Utils.globalEmail,
            getSex(sex), getJob(job), getLatitude(latitude), getLongitude(longitude), getCountryName(countryName),
            (System.currentTimeMillis() / 1000).toString(),
            getAboutMe(aboutMe), getAge(age), birthday,
            "Android, " + getCountryName(countryName)))
    }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The email is shown read-only because no field edits this state. The account update sends
        // Utils.globalEmail rather than this state.
        Text(text = getEmail(email),
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            color = Color.Gray, fontSize = 24.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        OutlinedTextField(
            value = getFirstname(firstname),
            onValueChange = { setFirstname(firstname, it) },
            placeholder = { Text("Firstname") },
            modifier = Modifier.fillMaxWidth().padding(20.dp, 5.dp)
        )
        OutlinedTextField(
            value = getLastname(lastname),
            onValueChange = { setLastname(lastname, it) },
            placeholder = { Text("Lastname") },
            modifier = Modifier.fillMaxWidth().padding(20.dp, 5.dp)
        )
        // Age is free text. It is checked only at Save, through Utils.isAgeWithinRange, and is
        // then parsed with Integer.parseInt to derive the birthday year.
        OutlinedTextField(
            value = getAge(age),
            onValueChange = { setAge(age, it) },
            placeholder = { Text("Age") },
            modifier = Modifier.fillMaxWidth().padding(20.dp, 5.dp)
        )
        OutlinedTextField(
            value = getJob(job),
            onValueChange = { setJob(job, it) },
            placeholder = { Text("Job") },
            modifier = Modifier.fillMaxWidth().padding(20.dp, 5.dp)
        )
        Row(modifier = Modifier.fillMaxWidth().padding(20.dp, 5.dp)) {
            Text(
                text = getSex(sex),
                modifier = Modifier.fillMaxWidth().border(2.dp, Color.Gray)
                    .clickable { setExpandedSex(expandedSex, true) }.padding(8.dp),
                fontSize = 20.sp
            )
            // Opening and dismissing the menu only flips expandedSex. The item handlers are built
            // by CreateProfileSexMale and CreateProfileSexFemale, which receive both the sex state
            // and expandedSex.
            DropdownMenu(
                expanded = getExpandedSex(expandedSex),
                onDismissRequest = { setExpandedSex(expandedSex, false) },
                modifier = Modifier.background(Color.Gray)
            ) {
                DropdownMenuItem(text = { Text("Male") }, onClick = CreateProfileSexMale(sex, expandedSex))
                DropdownMenuItem(text = { Text("Female") }, onClick = CreateProfileSexFemale(sex, expandedSex))
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(20.dp, 5.dp)) {
            Text(
                text = getCountryName(countryName),
                modifier = Modifier.fillMaxWidth().border(2.dp, Color.Gray)
                    .clickable { setExpandedCountry(expandedCountry, true) }.padding(8.dp),
                fontSize = 20.sp
            )
            DropdownMenu(
                expanded = getExpandedCountry(expandedCountry),
                onDismissRequest = { setExpandedCountry(expandedCountry, false) },
                modifier = Modifier.background(Color.Gray)
            ) {
                // Picking a country stores its name together with the latitude and longitude
                // strings from the CSV, replacing the Utils-based coordinates set at start. It
                // then closes the menu.
                countries.forEach { country ->
                    DropdownMenuItem(text = { Text(country.name) }, onClick = {
                        setCountryName(countryName, country.name)
                        setLatitude(latitude, country.latitude)
                        setLongitude(longitude, country.longitude)
                        setExpandedCountry(expandedCountry, false)
                    })
                }
            }
        }
        OutlinedTextField(
            value = getAboutMe(aboutMe),
            onValueChange = { setAboutMe(aboutMe, it) },
            placeholder = { Text("AboutMe") },
            modifier = Modifier.fillMaxWidth().padding(20.dp, 5.dp).height(120.dp)
        )
        // Chose Profile Picture section
        Surface(
            onClick = {
                ActivityCompat.requestPermissions(activity, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE), 23)
                setScannedResult(scannedResult, "")
                setControlFlag(controlFlag, true)
                launcher.launch("image/*")
            },
        ) {
            // Clicking the surface requests storage read permission and launches the picker in the
            // same step, without waiting for the permission result, and arms controlFlag. The
            // surface shows the thumbnail once one exists and the prompt text before that.
            profileBitmap.value?.let { bitmap ->
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.size(50.dp)
                )
            } ?: Text("Choose Profile Picture", modifier = Modifier.padding(10.dp))
            // Decoded once per pick: the flag is set by the click and cleared once the thumbnail
            // is saved to the file that Save uploads.
            if (getControlFlag(controlFlag) && getSelectedUri(imageUri) != Uri.EMPTY) {
                // ImageDecoder exists only from API 28, so older devices fall back to
                // MediaStore.Images.Media.getBitmap. Both read the picked Uri through the
                // activity's ContentResolver.
                profileBitmap.value = if (Build.VERSION.SDK_INT < 28) {
                    MediaStore.Images.Media.getBitmap(activity.contentResolver, getSelectedUri(imageUri))
                } else {
                    ImageDecoder.decodeBitmap(ImageDecoder.createSource(activity.contentResolver, getSelectedUri(imageUri)))
                }
                // The full-size bitmap is replaced by a 50 by 50 thumbnail that is scaled and
                // centre-cropped. Only this thumbnail is displayed, saved and uploaded.
                profileBitmap.value = ThumbnailUtils.extractThumbnail(profileBitmap.value!!, 50, 50)
                // The path is the public Pictures directory plus "s", the current milliseconds and
                // "temp.jpg", for example .../Pictures/s12345temp.jpg. Each pick therefore writes
                // a new file, and Save uploads whichever path is held last.
                setLocalTempFileSmall(localTempFileSmall, Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ).toString() + File.separator + "s" + System.currentTimeMillis() + "temp.jpg")
                ImageHelper.saveImageExternalFullFilename(profileBitmap.value!!, getLocalTempFileSmall(localTempFileSmall))
                // Marking the picture as changed routes Save through the upload. controlFlag is
                // cleared last because writing profileBitmap here triggers another recomposition,
                // and the flag is what stops this block from decoding again.
                setProfilePictureChanged(profilePictureChanged, true)
                setControlFlag(controlFlag, false)
            }
        }
        // Checks run in order and stop at the first failure: empty firstname, age rejected by
        // Utils.isAgeWithinRange, sex still on its placeholder, then country still on its
        // placeholder. Only a form that passes all four is saved.
        Button(
            onClick = {
                if (getFirstname(firstname).isEmpty())
                    Toast.makeText(context, "Firstname is required.", Toast.LENGTH_SHORT).show()
                else if (!Utils.isAgeWithinRange(getAge(age)))
                    Toast.makeText(context, "Age is not correct.", Toast.LENGTH_SHORT).show()
                else if (getSex(sex) == "Please choose sex")
                    Toast.makeText(context, "Please choose sex.", Toast.LENGTH_SHORT).show()
                else if (getCountryName(countryName) == "Please choose a country")
                    Toast.makeText(context, "Please choose a country.", Toast.LENGTH_SHORT).show()
                else if (getProfilePictureChanged(profilePictureChanged))
                    // The account is updated once the upload reports the small picture done
                    createProfileViewModel.uploadProfilePicture(getLocalTempFileSmall(localTempFileSmall), "Small")
                else
                    updateAccount()
            },
            modifier = Modifier.fillMaxWidth().padding(19.dp, 16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = Color(0xFF86D861)
            ),
            border = BorderStroke(1.dp, Color(0xFF86D861))
        ) {
            Text(text = "Save", textAlign = TextAlign.Center)
        }
    }

    // The effect is keyed on the upload response, so it reruns whenever the LiveData emits a
    // different value, and once more each time the screen enters composition. Setting the flag to
    // "-1" marks the response as handled, so a rerun with the same object does not update the
    // account a second time.
    LaunchedEffect(getUploadImagesResponse(uploadImagesResponse)) {
        if (getUploadImagesResponse(uploadImagesResponse)?.isSmallImageUploadDene == "1") {
            getUploadImagesResponse(uploadImagesResponse)?.isSmallImageUploadDene = "-1"
            // Both the big and the small picture fields take smallPath. If uploadUrlSmallResponse
            // or its smallPath is null, the fields keep their earlier values and the update still
            // goes out.
            getUploadUrlSmallResponse(uploadUrlSmallResponse)?.smallPath?.let { smallPath ->
                setAwsUploadedPictureFullPathBig(awsUploadedPictureFullPathBig, smallPath)
                setAwsUploadedPictureFullPathSmall(awsUploadedPictureFullPathSmall, smallPath)
            }
            // updateAccount derives the birthday as the current year minus the typed age, with
            // "-01-01" appended. For example, age "30" in year Y gives "(Y-30)-01-01". It also
            // sends the current time in whole seconds, so 12345 ms becomes "12".
            updateAccount()
        }
    }
    // Only "0" and "400" trigger an action, and any other httpType, including a null response,
    // does nothing. The type is then reset to "-1", so re-entering this screen with the same
    // response object neither navigates nor shows the toast again.
    LaunchedEffect(getHttpReturnResponse(httpReturnResponse)) {
        when (getHttpReturnResponse(httpReturnResponse)?.httpType) {
            "0" -> navController.navigate("bridgescreen")
            "400" -> Toast.makeText(context, "Save Profile failed.", Toast.LENGTH_SHORT).show()
        }
        getHttpReturnResponse(httpReturnResponse)?.httpType = "-1"
    }
}

/*
 * Renders a scrollable profile form whose fields start from the Utils globals and are kept in
 * remembered Compose state. Picking an image stores a Uri, and the next recomposition decodes it,
 * shrinks it to a 50x50 thumbnail, writes it to a file in the public Pictures directory and marks
 * the picture as changed. Save checks the inputs, then either asks the view model to upload that
 * small file or sends an UpdateAccountPass at once. Results come back through three LiveData
 * streams observed as state: a finished upload triggers the account update with the returned small
 * path, and the HTTP result shows a toast. Each handled response has its flag overwritten with
 * "-1", so later recompositions don't act on the same value again.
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
import android.util.Log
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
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
import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.data.model.HttpReturnResponse
import au.com.garvavo.nearbyfriends.data.model.UpdateAccountPass
import au.com.garvavo.nearbyfriends.data.model.UploadImagesResponse
import au.com.garvavo.nearbyfriends.data.model.UploadUrlSmallResponse
import au.com.garvavo.nearbyfriends.utils.ImageHelper
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.EditProfileViewModel
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun EditProfileScreen(
    editProfileViewModel: EditProfileViewModel ) {
    val context  = LocalContext.current
    // The cast throws ClassCastException if the composition's context is not an Activity. The
    // Activity is needed for the permission request and for its content resolver.
    val activity = context as Activity
    // controlFlag gates the decoding block below, so a Uri that was already handled is not decoded
    // again on every recomposition. It is set true when the picker opens and false once the
    // thumbnail is saved.
    var controlFlag by remember { mutableStateOf(false) }
    var scannedResult by remember { mutableStateOf("") }
    var imageUri by remember { mutableStateOf<Uri?>(null) }
    // Kept as a MutableState object rather than a delegated var so the same state holder can be
    // handed to saveUserSession from the launched effect.
    val profileBitmap = remember { mutableStateOf<Bitmap?>(null) } // Observe image bitmap
    // Register the result of the image selection
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        imageUri = uri
    }
    // observeAsState yields null until each LiveData holds a value, hence the nullable types and
    // safe calls further down.
    val httpReturnResponse: HttpReturnResponse? by editProfileViewModel.httpReturnResponse.observeAsState()
    val uploadImagesResponse: UploadImagesResponse? by editProfileViewModel.uploadImagesResponse.observeAsState()
    val uploadUrlSmallResponse: UploadUrlSmallResponse? by editProfileViewModel.uploadUrlSmallResponse.observeAsState()
    // A new DatingAppStore is built with the context on each recomposition; only the launched
    // effect uses it.
    val datingAppStore = DatingAppStore(context)

    // Spinner
    var expandedCountry by remember { mutableStateOf(false) }
    // Every field is seeded from a Utils global on first composition only. remember keeps later
    // edits across recompositions, so later changes to the globals are not picked up here.
    var countryName by remember { mutableStateOf(Utils.globalGmtTimeZoneName) }
    var latitude by remember { mutableStateOf(Utils.globalLatitude) }
    var longitude by remember { mutableStateOf(Utils.globalLongitude) }
    var firstname by remember { mutableStateOf(Utils.globalFirstname) }
    var lastname  by remember { mutableStateOf(Utils.globalLastname) }
    var age  by remember { mutableStateOf(Utils.globalAge) }
    var job  by remember { mutableStateOf(Utils.globalJob) }
    var email  by remember { mutableStateOf(Utils.globalEmail) }
    var expandedSex by remember { mutableStateOf(false) }
    var sex  by remember { mutableStateOf(Utils.globalSex) }
    var aboutMe  by remember { mutableStateOf(Utils.globalAboutMe) }

    // Decides at Save time whether to upload the thumbnail first (true) or update the account
    // directly (false).
    var profilePictureChanged  by remember { mutableStateOf(false) }
    // These default to the stored picture paths, so an update without a new picture resends the
    // existing ones.
    var awsUploadedPictureFullPathBig  by remember { mutableStateOf(Utils.globalPicture) }
    var awsUploadedPictureFullPathSmall  by remember { mutableStateOf(Utils.globalPictureSmall) }
    // Path of the thumbnail file written after a pick; Save passes it to uploadProfilePicture.
    var localTempFileSmall by remember { mutableStateOf("") }
    // The Unit key makes the effect run once each time the screen enters composition. The load
    // then runs in a separate IO scope, not the effect's own scope, so leaving the screen does not
    // cancel it.
    LaunchedEffect(Unit  ) {
        Log.e("LaunchedEffect", "EditProfile")
        CoroutineScope(Dispatchers.IO).launch {
            // Load Profile picture
            saveUserSession(datingAppStore, profileBitmap)
        }
    }
    // Form that allows profile data Edition
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.background(Color.White).fillMaxWidth().padding(10.dp).height(40.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // Email is shown read-only. The update always sends Utils.globalEmail, not this state.
            Text(text = email,
                modifier = Modifier.fillMaxWidth().padding(0.dp),
                color = Color.Gray, fontSize = 24.sp, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        Row(
            modifier = Modifier.background(Color.White).fillMaxWidth().padding(20.dp).height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            OutlinedTextField(
                value = firstname,
                onValueChange = { firstname = it },
                placeholder = { Text("Firstname") },
                modifier =Modifier.fillMaxWidth()
            )
        }
        Row(
            modifier = Modifier.background(Color.White).fillMaxWidth().padding(20.dp).height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            OutlinedTextField(
                value = lastname,
                onValueChange = { lastname = it },
                placeholder = { Text("Lastname") },
                modifier =Modifier.fillMaxWidth()
            )
        }
        Row(
            modifier = Modifier.background(Color.White).fillMaxWidth().padding(20.dp).height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // Age is free text. Save checks it with Utils.isAgeWithinRange before it is parsed as
            // an Int to derive the birthday.
            OutlinedTextField(
                value = age,
                onValueChange = { age= it },
                placeholder = { Text("Age") },
                modifier =Modifier.fillMaxWidth()
            )
        }
        Row(
            modifier = Modifier.background(Color.White).fillMaxWidth().padding(20.dp).height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            OutlinedTextField(
                value = job,
                onValueChange = { job = it },
                placeholder = { Text("Job") },
                modifier =Modifier.fillMaxWidth()
            )
        }
        Row(
            modifier = Modifier.background(Color.White).fillMaxWidth().padding(20.dp).height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // Shows the current sex and opens the dropdown on tap. Only "Male" or "Female" can be
            // picked, so the "Please choose sex" check at Save only catches that value if it came
            // from the global.
            Text(
                text = sex,
                modifier = Modifier.fillMaxWidth().padding(10.dp).border(2.dp, Color.Gray)
                    .height(40.dp).clickable { expandedSex = true }.background(Color.Transparent),
                fontSize = 24.sp
            )
            DropdownMenu(
                expanded = expandedSex,
                onDismissRequest = { expandedSex = false },
                modifier = Modifier.fillMaxWidth().background(Color.Gray)
            ) {
                DropdownMenuItem(text = { Text("Male") }, onClick = {
                    sex = "Male"
                    expandedSex = false
                })
                DropdownMenuItem(text = { Text("Female") }, onClick = {
                    sex = "Female"
                    expandedSex = false
                })
            }
        }
        Row(
            modifier = Modifier.background(Color.White).fillMaxWidth().padding(15.dp).height(135.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            OutlinedTextField(
                value = aboutMe,
                onValueChange = { aboutMe = it },
                placeholder = { Text("AboutMe") },
                modifier =Modifier.fillMaxWidth().height(120.dp)
            )
        }
        // Chose Profile Picture section
        Surface(
            onClick = {
                ActivityCompat.requestPermissions(activity, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE),23)
                scannedResult = ""
                controlFlag = true
                launcher.launch("image/*")
            },
        ) { // Observe and update the profile bitmap if needed
            // Shows the current thumbnail, whether it was loaded at start or just picked.
            profileBitmap.value?.let { bitmap ->
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.size(50.dp)
                )
            }
            // This runs during composition, after the picker callback sets imageUri, so the
            // decoding and file writing happen on the main thread as part of recomposition.
            imageUri?.let { imagePath ->
                if (controlFlag == true) {
                    Log.e("ImageURL:", "GotValue")
                    // MediaStore.Images.Media.getBitmap is used below API 28. ImageDecoder exists
                    // only from API 28.
                    if (Build.VERSION.SDK_INT < 28) {
                        profileBitmap.value = MediaStore.Images.Media.getBitmap(
                            activity.getContentResolver(),
                            imagePath
                        )
                    } else {
                        val source = ImageDecoder.createSource(
                            activity.getContentResolver(),
                            imagePath
                        )
                        profileBitmap.value = ImageDecoder.decodeBitmap(source)
                    }
                    // extractThumbnail scales the image and crops its centre to exactly 50x50. For
                    // example, a 4000x3000 photo becomes a 50x50 image of its central 3000x3000
                    // square.
                    profileBitmap.value = ThumbnailUtils.extractThumbnail(profileBitmap.value!!, 50, 50)
                    // The millisecond timestamp in the name gives each pick its own file, shaped
                    // like Pictures/s<millis>temp.jpg.
                    localTempFileSmall = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ).toString() + File.separator + "s" + System.currentTimeMillis() + "temp.jpg"
                    // The bitmap is already 50x50, so the second extractThumbnail keeps that size.
                    // This saved file is what gets uploaded.
                    ImageHelper.saveImageExternalFullFilename(ThumbnailUtils.extractThumbnail(
                        profileBitmap.value!!, 50, 50), localTempFileSmall)
                    // The next Save will upload before updating. Clearing controlFlag stops this
                    // block from running again for the same Uri.
                    profilePictureChanged = true
                    controlFlag = false
                }
            }
        } // end of change profile picture section
        Row(
            modifier = Modifier.background(Color.White).fillMaxWidth().padding(20.dp).height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // Checks run in order: firstname, then age, sex and country. The first failure shows a
            // toast, and nothing is sent.
            Button(
                onClick = {
                    if (!firstname.isNullOrEmpty()) {
                        if (!Utils.isAgeWithinRange(age))
                            Toast.makeText(context, "Age is not correct.", Toast.LENGTH_SHORT).show()
                        else if (sex == "Please choose sex")
                            Toast.makeText(context, "Please choose sex.", Toast.LENGTH_SHORT).show()
                        else if (countryName == "Please choose a country")
                            // countryName is never changed on this screen, so this check fails
                            // only if the stored timezone name already equals that text.
                            Toast.makeText(context, "Please a country.", Toast.LENGTH_SHORT).show()
                        else if (profilePictureChanged) {
                            // Only the upload starts here. The account update waits for
                            // uploadImagesResponse to report the small image as done, further
                            // down.
                            editProfileViewModel.uploadProfilePicture(localTempFileSmall, "Small")
                        } else {
                            // The birthday comes from the age and is always set to January 1. With
                            // current year Y and age "30", birthYear is Y-30 and birthday is
                            // "(Y-30)-01-01".
                            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                            val birthYear = currentYear - Integer.parseInt(age)
                            val birthday = birthYear.toString() + "-01-01"
                            // The timestamp argument is epoch seconds as a string: 1700000000123
                            // ms becomes "1700000000".
                            editProfileViewModel.updateAccount(UpdateAccountPass(
                                Utils.globalId,
                                Utils.appName,
                                awsUploadedPictureFullPathBig,
                                awsUploadedPictureFullPathSmall,
                                firstname,
                                lastname,
                                Utils.globalEmail,
                                sex, job, latitude, longitude, countryName,
                                (System.currentTimeMillis() / 1000).toString(),
                                aboutMe, age, birthday,
                                "Android, " + countryName) )
                        }
                    } else {
                        Toast.makeText(context, "Firstname is required.", Toast.LENGTH_SHORT).show()
                    }
                },
                modifier = Modifier.padding(start=19.dp, top=0.dp, end=19.dp, bottom=16.dp).weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White, // Background color
                    contentColor = Color(0xFF86D861) // Text color
                ),
                border = BorderStroke(1.dp, Color(0xFF86D861)) // Border color and thickness
            ) {
                Text(text = "Save", textAlign = TextAlign.Center)
            }
        }
        // Show the result of saving the profile
        when (httpReturnResponse?.httpType) {
            "0" -> {
                // Writing "-1" changes the observed object in place without posting a new LiveData
                // value. This triggers no recomposition, but the next one finds "-1" and skips the
                // toast.
                Toast.makeText(context, "Save profile successfully.", Toast.LENGTH_SHORT).show()
                httpReturnResponse?.httpType = "-1"
            }
            "400"-> {
                // Any httpType other than "0" or "400" falls through the when and shows nothing.
                Toast.makeText(context, "Save Profile failed.", Toast.LENGTH_SHORT).show()
                httpReturnResponse?.httpType = "-1"
            }
        }
        // Once the small picture is uploaded, save the profile with its path
        if (uploadImagesResponse?.isSmallImageUploadDene == "1") {
            // Runs in composition when the upload stream reports "1". The flag is reset to "-1" at
            // once so this branch fires only once per upload.
            Toast.makeText(context, "Updating Profile...", Toast.LENGTH_SHORT).show()
            uploadImagesResponse?.isSmallImageUploadDene = "-1"
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // Same age-to-birthday rule as the direct Save path. It relies on age having passed
            // the range check before the upload started.
            val birthYear = currentYear - Integer.parseInt(age)
            val birthday = birthYear.toString() + "-01-01"
            // If the small-path response is missing or has a null path, the previous small path is
            // kept.
            uploadUrlSmallResponse?.smallPath?.let { smallPath ->
                awsUploadedPictureFullPathSmall = smallPath
            }
            // In this branch both picture arguments receive the small path. The direct Save branch
            // sends the big and small paths separately.
            editProfileViewModel.updateAccount(UpdateAccountPass(
                Utils.globalId,
                Utils.appName,
                awsUploadedPictureFullPathSmall,
                awsUploadedPictureFullPathSmall,
                firstname, lastname, Utils.globalEmail,
                sex, job, latitude, longitude, countryName,
                (System.currentTimeMillis() / 1000).toString(),
                aboutMe, age, birthday,
                "Android, " + countryName) )
        }
    } // end of COLUMN
}

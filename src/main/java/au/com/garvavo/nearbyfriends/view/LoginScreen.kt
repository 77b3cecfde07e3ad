/*
 * Compose login form. The typed email and an encoded password go to the login view model, and the
 * outcome comes back through its httpReturnResponse LiveData, which a LaunchedEffect turns into
 * navigation or a toast. The Login button only starts the request; all navigation after a login
 * attempt happens in the effect, which is keyed on the response. The register and forgot-password
 * buttons push their routes directly.
 */
package au.com.garvavo.nearbyfriends.view

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import au.com.garvavo.nearbyfriends.R
import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.data.model.LoginPass
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.LoginViewModel
import kotlinx.coroutines.runBlocking

/**
 * Email and password login. An account with a birthday goes on to the bridge, one without to
 * create profile; a failed login shows a toast.
 */
@Composable
fun LoginScreen(
    navController: NavController,
    loginViewModel: LoginViewModel
) {
    // remember keeps the typed text across recompositions but not across activity recreation such
    // as rotation, after which both fields start empty.
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    val context = LocalContext.current
    // Built anew on every recomposition; only the effect below uses it, to save the session.
    val datingAppStore = DatingAppStore(context)
    // Null until the LiveData holds a value. Each new value recomposes the screen, and a value
    // unequal to the previous one restarts the effect.
    val httpReturnResponse by loginViewModel.httpReturnResponse.observeAsState()

    // Scrolling keeps the fields and buttons reachable when the keyboard or a small screen cuts
    // the height.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .background(Color(0xFF424242))
                .fillMaxWidth()
                .padding(6.dp)
                .height(50.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            SharedScreenLabels.Login.backArrow()
            // The two weighted spacers take equal widths, which centres the title when the back
            // arrow and the blank image on the right are the same width.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = "Login",
                modifier = Modifier.padding(6.dp),
                color = Color(0xFF86D861),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1f))
            // A blank 48 dp arrow image that fills the right end, as the back arrow fills the
            // left.
            Image(
                painter = painterResource(id = R.drawable.backarrowempty),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
        }
        Spacer(modifier = Modifier.height(30.dp))
        Image(
            painter = painterResource(id = R.drawable.logo),
            contentDescription = null,
            modifier = Modifier.size(140.dp)
        )
        // The email is sent exactly as typed, with no trimming and no format check.
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            modifier = Modifier.fillMaxWidth().padding(20.dp, 10.dp),
            placeholder = LoginScreenLabels.emailPlaceholder
        )
        // The text is masked on screen and uses a password keyboard, but the plain text stays in
        // the state until a click encodes it.
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            modifier = Modifier.fillMaxWidth().padding(20.dp, 10.dp),
            placeholder = LoginScreenLabels.passwordPlaceholder,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )
        // Nothing is checked before sending, so an empty email or password goes to the view model
        // as it is. Location and time zone are read from the Utils globals at the moment of the
        // click, and the result is handled only in the effect below.
        Button(
            onClick = {
                // Kept, as the hash the server takes, for the session save that follows a successful login
                Utils.globalPassword = Utils.encodePlainText(password)
                loginViewModel.loginWithFacebookOrGmailOrAssembleAccount(
                    LoginPass(
                        appName = Utils.appName,
                        email = email,
                        accounttype = Utils.getAccountType(Utils.appName),
                        loginpassword = Utils.encodePlainText(password),
                        latitude = Utils.globalLatitude,
                        longitude = Utils.globalLongitude,
                        gmttimezonename = Utils.globalGmtTimeZoneName
                    )
                )
            },
            modifier = Modifier.fillMaxWidth().padding(19.dp, 8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White,
                contentColor = Color(0xFF86D861)),
            border = BorderStroke(1.dp, Color(0xFF86D861)),
            content = LoginScreenLabels.loginLabel
        )
        // The route is pushed without popping, so Back from registration returns to this screen.
        Button(
            onClick = { navController.navigate("registerscreen") },
            modifier = Modifier.fillMaxWidth().padding(19.dp, 8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White,
                contentColor = Color(0xFF86D861)),
            border = BorderStroke(1.dp, Color(0xFF86D861)),
            content = LoginScreenLabels.signUpLabel
        )
        TextButton(
            onClick = { navController.navigate("forgotpasswordscreen") },
            content = SharedScreenLabels.Login.forgotPasswordLabel
        )
    }

    // Each response is acted on once: its type is reset after use, so coming back to this screen
    // with the same response held by the view model does nothing.
    LaunchedEffect(httpReturnResponse) {
        // A null response, or any type other than these three, including the reset value, matches
        // no branch and does nothing.
        when (httpReturnResponse?.httpType) {
            "1" -> {
                // runBlocking makes the effect wait until the login details are saved, so
                // navigation starts only after the save has finished.
                runBlocking { saveLoginDetails(datingAppStore) }
                // The bridge screen is pushed above this one; nothing here pops the login screen
                // from the back stack.
                navController.navigate("bridgescreen")
            }
            // Create profile saves the session itself when it opens
            "0" -> navController.navigate("createprofilescreen")
            "400" -> Toast.makeText(context, "Login not successful.", Toast.LENGTH_SHORT).show()
        }
        // Changing a field of the held object does not change the effect's key, so the effect does
        // not rerun now. The reset value is seen only when the effect runs again with that same
        // object, for example after returning to this screen.
        httpReturnResponse?.httpType = "-1"
    }
}

/*
 * Shows a password-reset screen in Jetpack Compose that collects an email, checks it on the device
 * and asks ForgotPasswordViewModel to send the reset. The view model's LiveData carries the
 * server's answer back. Observing it as state makes each new answer trigger a recomposition, and
 * the checks at the end of the column turn that answer into a toast. A back arrow in the top bar
 * navigates to the "loginscreen" route.
 */
package au.com.garvavo.nearbyfriends.view

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import au.com.garvavo.nearbyfriends.R
import au.com.garvavo.nearbyfriends.data.model.ForgotPasswordPass
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.ForgotPasswordViewModel

/**
 * Lays out a top bar, a logo, the email field and the reset button in one centred column. The
 * typed email exists only in this composition's remembered state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForgotPasswordScreen(
    navController: NavController,
    forgotPasswordViewModel: ForgotPasswordViewModel
) {
    // remember keeps the typed text across recompositions. Each keystroke reassigns it, which
    // redraws the field.
    var email by remember { mutableStateOf("") }
    // observeAsState gives null until the LiveData holds a value, which is why the response checks
    // below use safe calls.
    val callApiReturnResponse by forgotPasswordViewModel.callApiReturnResponse.observeAsState()
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar is a dark grey strip, 50 dp high inside 6 dp of padding.
        Row(
            modifier = Modifier
                .background(Color(0xFF424242))
                .fillMaxWidth()
                .padding(6.dp)
                .height(50.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // Surface's onClick makes the filled arrow tappable. It navigates to the login route
            // rather than popping the back stack.
            Surface(
                onClick = {
                    navController.navigate("loginscreen")
                }
            ) { Image(
                painter = painterResource(id = R.drawable.backarrowfilled),
                contentDescription = null, // Content description for accessibility
                modifier = Modifier.size(48.dp) // Adjust size as needed
            )}

            // This spacer and the one after the title have equal weight, so they split the
            // leftover width evenly and centre the title.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                modifier = Modifier.padding(6.dp),
                text = "Forgot Password",
                color = Color(0xFF86D861),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1f))
            // This 48 dp image matches the left arrow's size, so the title stays centred between
            // them. It has no click handler.
            Image(
                painter = painterResource(id = R.drawable.backarrowempty),
                contentDescription = null, // Content description for accessibility
                modifier = Modifier.size(48.dp) // Adjust size as needed
            )

        }
        Spacer(modifier = Modifier.height(60.dp))

        Image(
            painter = painterResource(id = R.drawable.logo), // Replace with your logo resource
            contentDescription = null, // Content description for accessibility
            modifier = Modifier.size(140.dp) // Adjust size as needed
        )
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // The field fills the row's width less the row's 20 dp padding, and it writes every
            // edit straight into email.
            OutlinedTextField(
                value = email,
                onValueChange = {email=it},
                placeholder = { Text("Enter Email") },
                modifier = Modifier.fillMaxWidth()
            )
        }

        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(8.dp)
                .height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // There are three outcomes. An empty email gives "Email is required.", a non-empty
            // email that fails isValidEmail gives the format toast, and anything else sends the
            // request.
            Button(
                onClick = {
                    if (email.isNotEmpty()) {
                        // Emptiness is tested first, so isValidEmail never receives "". The
                        // request is built from the email, Utils.getAccountType(Utils.appName) and
                        // Utils.appName. The click handler returns without waiting for the answer.
                        if (!isValidEmail(email)) {
                            Toast.makeText(context,"Email format is not right.", Toast.LENGTH_SHORT).show()
                        } else {
                            // The outcome is toasted once the server has answered, below.
                            forgotPasswordViewModel.forgotPassword(
                                ForgotPasswordPass(
                                    email = email,
                                    accounttype = Utils.getAccountType(Utils.appName),
                                    appName = Utils.appName
                                )
                            )
                        }
                    } else {
                        Toast.makeText(context,"Email is required.", Toast.LENGTH_SHORT).show()
                    }
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color(0xFF86D861)),
                border = BorderStroke(1.dp, Color(0xFF86D861)),
                modifier = Modifier.padding(
                    start = 19.dp, top = 0.dp, end = 19.dp,
                    bottom = 16.dp
                ).weight(1f))
            {
                Text(text = "Reset Password", color = Color(0xFF414142))
            }
        }
        // Each answer is toasted once: its field is cleared after use, as on the register screen.
        if (callApiReturnResponse?.returnValue == "Done!!!") {
            // Success is recognised only by an exact returnValue of "Done!!!". Any other text
            // shows nothing here.
            Toast.makeText(context,"Password sent to email successfully.", Toast.LENGTH_SHORT).show()
            // The returnValue field is blanked on the object itself, so later recompositions that
            // still see this same object fail the check and skip the toast.
            callApiReturnResponse?.returnValue = ""
        }
        // Any non-empty message produces the same "Network Error" toast, whatever the message
        // says.
        if (!callApiReturnResponse?.message.isNullOrEmpty()) {
            Toast.makeText(context,"Network Error", Toast.LENGTH_SHORT).show()
            // Blanking message makes the check above false on the next recomposition.
            callApiReturnResponse?.message = ""
        }

    }




}

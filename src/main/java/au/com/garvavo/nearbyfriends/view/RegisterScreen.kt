/*
 * Builds the Compose registration screen: an email and a password field held in remembered state,
 * a Register button that validates them and hands a SignUpAccountPass to RegisterViewModel, and a
 * header whose left title navigates to the "loginscreen" route. The result comes back through the
 * view model's callApiReturnResponse LiveData, observed as Compose state. On each recomposition
 * the screen checks that response's message and returnValue, shows a matching toast, then blanks
 * the field it acted on so later recompositions do not repeat the toast.
 */
package au.com.garvavo.nearbyfriends.view

import android.util.Log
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import au.com.garvavo.nearbyfriends.R
import au.com.garvavo.nearbyfriends.data.model.SignUpAccountPass
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.RegisterViewModel

/**
 * Sends requests through registerViewModel.signUpNewAssembleAccount and reads the outcome from
 * registerViewModel.callApiReturnResponse; navController is used only by the header title's click.
 */
@Composable
fun RegisterScreen(
    navController: NavController,
    registerViewModel: RegisterViewModel
) {
    // Both values live only in remembered composition state, so they survive recomposition but
    // start empty again whenever the screen re-enters composition.
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }

    // observeAsState yields null until the LiveData holds a value, which is why every read of the
    // response below uses safe calls.
    val callApiReturnResponse by registerViewModel.callApiReturnResponse.observeAsState()

    // Keyed on Unit, this runs once when the screen enters composition, so it logs the email as it
    // is at that moment, before any typing.
    LaunchedEffect(Unit) {
        Log.e("resetWellAfterNav:", email)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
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
        ){
            // Surface with onClick turns the left title into the only tappable element in the
            // header.
            Surface(
                onClick = { navController.navigate("loginscreen") }
            ){
                Text(text = "Register",
                    modifier = Modifier.padding(6.dp),
                    color = Color(0xFF86D861),
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // This spacer and the one after the centre title share the free width equally, keeping
            // the centre title midway between the left title and the arrow image.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = "Register",
                modifier = Modifier.padding(6.dp),
                color = Color(0xFF86D861),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.backarrowempty),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
        }
        Spacer(modifier = Modifier.height(60.dp))
        Image(
            painter = painterResource(id = R.drawable.logo),
            contentDescription = null,
            modifier = Modifier.size(140.dp)
        )
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ){
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = "Enter email address") })
        }
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ){
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = "Enter password") },
                visualTransformation = PasswordVisualTransformation(),  //to hide password
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password
                )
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
        ){
            val context = LocalContext.current
            Button(
                onClick = {
                    if (email.isNotEmpty() && password.isNotEmpty()) {
                        // For example "a@b" passes and "a b@c" fails, because isValidEmail rejects
                        // the space.
                        if (isValidEmail(email)) {
                            registerViewModel.signUpNewAssembleAccount(
                                SignUpAccountPass(
                                    email = email,
                                    loginpassword = Utils.encodePlainText(password),
                                    accounttype = Utils.getAccountType(Utils.appName),
                                    appName = Utils.appName
                                )
                            )
                        }
                        else {
                            Toast.makeText(context, "Email format is not right.", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(context, "Email and password are required.", Toast.LENGTH_SHORT).show()
                    }
                },
                modifier = Modifier
                    .padding(start = 19.dp, top = 0.dp, end = 19.dp, bottom = 16.dp)
                    .weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White,
                    contentColor = Color(0xFF86D861)),
                border = BorderStroke(1.dp, Color(0xFF86D861)),
            ) {
                Text(text = "Register", fontSize = 26.sp)
            }
        }
        // This block must come before the generic check below: blanking the message here stops the
        // third block from also showing "Network Error" for the same response.
        if(callApiReturnResponse?.message == "Error. Email already exists.") {
            Toast.makeText(LocalContext.current, "Email already exists.", Toast.LENGTH_SHORT).show()
            callApiReturnResponse?.message = ""
        }
        // A returnValue of "Done!!!" is treated as success; blanking it stops the toast from
        // reappearing on the next recomposition, since the same object stays in state.
        if(callApiReturnResponse?.returnValue == "Done!!!") {
            Toast.makeText(LocalContext.current, "Please activate account in email.", Toast.LENGTH_SHORT).show()
            callApiReturnResponse?.returnValue = ""
        }
        // Any other non-empty message is reported as a network error; a null response or null
        // message counts as empty, so nothing is shown.
        if(!callApiReturnResponse?.message.isNullOrEmpty()) {
            Toast.makeText(LocalContext.current, "Network Error", Toast.LENGTH_SHORT).show()
            callApiReturnResponse?.message = ""
        }
    }
}

/**
 * Requires the whole string to be one run of letters, digits or "+_.-", then exactly one "@", then
 * letters, digits, dots or hyphens. No dot is required after the "@", so "a@b" is accepted, while
 * "a@b@c" is rejected because "@" is not allowed on either side.
 */
fun isValidEmail(email: String): Boolean {
    val emailRegex = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$")
    return emailRegex.matches(email)
}

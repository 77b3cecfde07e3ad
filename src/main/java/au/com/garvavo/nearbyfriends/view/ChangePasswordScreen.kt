/*
 * Collects a new password twice, checks it locally, and asks ChangePasswordViewModel to change it.
 * Both entries live in remembered Compose state. The button checks that both are filled and that
 * they match. It then builds a ChangePasswordPass from Utils values and the encoded password. The
 * outcome comes back through the view model's httpReturnResponse LiveData. Each time the screen
 * recomposes, that response is read and a toast is shown for the "400" and "0" cases.
 */
package au.com.garvavo.nearbyfriends.view

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.garvavo.nearbyfriends.data.model.ChangePasswordPass
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.ChangePasswordViewModel

@Composable
fun ChangePasswordScreen(
    changePasswordViewModel: ChangePasswordViewModel
) {
    val context = LocalContext.current
    // Both entries start empty and are kept across recompositions by remember. They are the only
    // source of the two fields' text.
    var password01 by remember { mutableStateOf("")}
    var password02 by remember { mutableStateOf("")}
    // One height is shared by each row and each text field, so a row and its field stay the same
    // height.
    val spaceBetween = 60.dp
    val spaceForPadding = 20.dp
    // observeAsState(null) gives null until the LiveData first emits. That is why the checks at
    // the end use safe calls and show nothing before any response exists.
    val httpResponse by changePasswordViewModel.httpReturnResponse.observeAsState(null)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Row 1 - Password 01
        Row (
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(spaceForPadding)
                .height(spaceBetween),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround,
        ) {
            // The field is controlled: each keystroke writes password01, and that new state
            // recomposes the field with the updated value.
            OutlinedTextField(
                value = password01,
                onValueChange = { password01 = it },
                placeholder = {
                    Text(
                        text = "Password",
                        fontFamily = FontFamily.SansSerif,
                        fontSize = 15.sp,
                        color = Color.LightGray,
                    )
                },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(spaceBetween),
            )
        }
        // Row 2 - Password 02
        Row (
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(spaceForPadding)
                .height(spaceBetween),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround,
        ) {
            // This second entry is only used for the equality check against password01; its own
            // value is never sent.
            OutlinedTextField(
                value = password02,
                onValueChange = { password02 = it },
                placeholder = {
                    Text(
                        text = "Password",
                        fontFamily = FontFamily.SansSerif,
                        fontSize = 15.sp,
                        color = Color.LightGray,
                    )
                },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(spaceBetween),
            )
        }

        // Row 3 - Button
        Row (
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(spaceForPadding)
                .height(spaceBetween),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround,
        ) {
            // weight(1f) lets the button take the row's remaining width after its start and end
            // padding.
            Button(
                onClick = {
                    if(password01.isNotEmpty() && password02.isNotEmpty()){
                        // The empty check runs first, so two empty entries never count as a match.
                        // For example, "abc" and "abc" submit; "abc" and "abd" show the not-equal
                        // toast; "" and "abc" show the required toast.
                        if(password01 == password02){
                            // The payload is built from Utils.globalEmail, the account type for
                            // Utils.appName, Utils.appName itself, and password01 after it passes
                            // through Utils.encodePlainText.
                            changePasswordViewModel.changePassword(
                                ChangePasswordPass(
                                    Utils.globalEmail,
                                    Utils.getAccountType(Utils.appName),
                                    Utils.appName,
                                    Utils.encodePlainText(password01)
                                )
                            )
                        }else{
                            Toast.makeText(context, "Two password are not equal.", Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(context, "Two password are both required.", Toast.LENGTH_SHORT).show()
                    }
                },
                modifier = Modifier
                    .padding(start = 19.dp, end = 19.dp, bottom = 16.dp)
                    .weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color(0xFF86D861)
                ),
                border = BorderStroke(1.dp, Color(0xFF86D861))
            ) {
                Text(
                    "Change Password",
                    fontSize = 18.sp,
                    fontFamily = FontFamily.SansSerif,
                    color = Color(0xFF65C657)
                )
            }
        }
        // This check runs during composition, so it repeats on every recomposition. Only the "400"
        // and "0" values of httpType produce a toast; any other value, or a null response, shows
        // nothing. Afterwards, httpType is set to "-1" on the same object. A later recomposition
        // that still holds that object then skips both branches instead of showing the toast
        // again.
        if (httpResponse?.httpType == "400"){
            Toast.makeText(context, "OOPS!.", Toast.LENGTH_SHORT).show()
            // Mark the response as handled
            httpResponse?.httpType = "-1"
        }else if(httpResponse?.httpType == "0"){
            Toast.makeText(context, "You have change password successfully.", Toast.LENGTH_SHORT).show()
            // Mark the response as handled
            httpResponse?.httpType = "-1"
        }
    }
}

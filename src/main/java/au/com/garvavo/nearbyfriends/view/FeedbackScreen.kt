/*
 * Renders a feedback form with a text box and a Submit button, and shows a toast when the result
 * of a submission arrives. The typed text lives in local Compose state. Pressing Submit wraps that
 * text, `Utils.appName` and `Utils.globalId` in a `FeedbackPass` and hands it to
 * `FeedbackViewModel.submitFeedback`. The result comes back through the view model's
 * `httpReturnResponse` LiveData, whose `httpType` code picks the toast and is then overwritten
 * with "-1".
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
import androidx.compose.ui.unit.dp
import au.com.garvavo.nearbyfriends.data.model.FeedbackPass
import au.com.garvavo.nearbyfriends.data.model.HttpReturnResponse
import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.FeedbackViewModel

@Composable
fun FeedbackScreen(feedbackViewModel: FeedbackViewModel) {

    // Read once per composition so the toasts below have a context to show in.
    val context = LocalContext.current


    // `remember` keeps the typed text across recompositions but not across configuration changes,
    // because this is not `rememberSaveable`.
    var feedbackContent by remember { mutableStateOf("") }

    // This is null until the LiveData holds a value, and then the `when` below falls to its empty
    // branch.
    val httpReturnResponse: HttpReturnResponse? by feedbackViewModel.httpReturnResponse.observeAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(15.dp)
                .height(135.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // Each keystroke writes into `feedbackContent`, which recomposes the field with the
            // new value.
            OutlinedTextField(
                value = feedbackContent,
                onValueChange = {
                    feedbackContent = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                readOnly = false,
                placeholder = {
                    Text(text = "Enter your message")
                },

                )
        }


        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(20.dp)
                .height(60.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // The click reads `feedbackContent` at press time and sends it unchecked, so an empty
            // message is submitted as is.
            Button(
                onClick = {

                    feedbackViewModel.submitFeedback(
                        FeedbackPass(
                            appName = Utils.appName,
                            content = feedbackContent,
                            account_id = Utils.globalId
                        )
                    )

                },
                modifier = Modifier
                    .padding(start = 19.dp, end = 19.dp, bottom = 16.dp)
                    .weight(1f),

                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color(0xFF86D861)
                ),
                border = BorderStroke(width = 1.dp, color = Color(0xFF86D861)),
                content = {
                    Text(text = "Submit")
                }
            )
        }


        // The toast runs in the composition body, so it would repeat on every recomposition while
        // the code stays "400" or "0". A null response or any other code, including "-1", shows
        // nothing.
        when (httpReturnResponse?.httpType) {
            "400" -> {
                Toast.makeText(context, "OOPS!.", Toast.LENGTH_SHORT).show()
                // This changes the object held by the LiveData in place without posting a new
                // value, so it triggers no recomposition itself. The next recomposition sees "-1"
                // and skips the toast.
                httpReturnResponse?.httpType = "-1"
            }

            "0" -> {
                Toast.makeText(
                    context,
                    "You have submit successfully.",
                    Toast.LENGTH_SHORT
                ).show()
                // The same reset as the error branch keeps the success toast from showing again on
                // later recompositions.
                httpReturnResponse?.httpType = "-1"
            }

            else -> {}
        }
    }
}

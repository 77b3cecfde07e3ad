/*
 * Handles continuing from the welcome screen. If the terms box is unchecked, it shows a toast and
 * stays on the screen. Otherwise it records first use and opens the login screen.
 */
package au.com.garvavo.nearbyfriends.view

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import au.com.garvavo.nearbyfriends.data.DatingAppStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class WelcomeContinueAction(
    private val context: Context,
    private val navController: NavController,
    private val isChecked: MutableState<Boolean>,
    private val datingAppStore: DatingAppStore,
) : () -> Unit {
    override fun invoke() {
        if (isChecked.value.not()) {
            Toast.makeText(context, "Please agree to terms.", Toast.LENGTH_SHORT).show()
        } else {
            // The flag is written in a new IO coroutine, so navigation does not wait for the write
            // to finish.
            CoroutineScope(Dispatchers.IO).launch {
                datingAppStore.saveIsAppUsedFirstTime("1")
            }

            navController.navigate("loginscreen")
        }
    }
}

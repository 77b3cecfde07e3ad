package au.com.garvavo.nearbyfriends

import android.content.Context
import android.content.Intent
import android.util.Log

import au.com.garvavo.nearbyfriends.data.DatingAppStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Ends the session in a fixed order: store the cleared marker, navigate to login, close the
 * drawer, then restart MainActivity.
 */
internal class LogoutDrawerClick(
    private val navigateToLogin: () -> Unit,
    private val closeDrawer: () -> Unit,
    private val context: Context,
    private val datingAppStore: DatingAppStore,
) : () -> Unit {

    override fun invoke() {
        // The tag and message are both "Logout", so this entry can be found by either.
        Log.d("Logout" , "Logout")
        // The save is awaited, so the activity started below reads the cleared user type.
        runBlocking(Dispatchers.IO) {
            // Marks the session as cleared by overwriting the login user type.
            datingAppStore.saveLoginUserType("SessionCleared")
        }
        // These run only after the store call has returned.
        navigateToLogin()
        closeDrawer()
        // Restarts MainActivity after navigating, in a new task so the logged-in screens are not left behind.
        context.startActivity(Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}

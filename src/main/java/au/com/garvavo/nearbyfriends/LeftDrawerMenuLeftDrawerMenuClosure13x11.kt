package au.com.garvavo.nearbyfriends

import android.content.Context
import android.content.Intent
import android.util.Log

import au.com.garvavo.nearbyfriends.data.DatingAppStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LeftDrawerMenuLeftDrawerMenuClosure13x11(
    private val navigateToLogin: () -> Unit,
    private val closeDrawer: () -> Unit,
    private val context: Context,
    private val datingAppStore: DatingAppStore,
) : () -> Unit {

    override fun invoke() {
        Log.d("Logout" , "Logout")
        // The save runs on a background coroutine that is not awaited, so navigation below can
        // happen before the stored user type changes.
        CoroutineScope(Dispatchers.IO).launch {
            // Marks the session as cleared by overwriting the login user type.
            datingAppStore.saveLoginUserType("SessionCleared")
        }
        navigateToLogin()
        closeDrawer()
        // Restarts MainActivity after navigating, on top of the in-app login route.
        context.startActivity(Intent(context, MainActivity::class.java))
    }
}

/*
 * Hosts the Compose UI and owns thirteen view models that route wrappers read through this
 * activity. Creation installs the splash screen, initializes the Audience Network ads SDK, and
 * then sets content that composes MainActivityContent inside AustraliaDatingTheme. Because screens
 * get their view models from here, they share the activity's ViewModelStore rather than
 * per-destination stores.
 */
package au.com.garvavo.nearbyfriends

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import au.com.garvavo.nearbyfriends.ui.theme.AustraliaDatingTheme
import au.com.garvavo.nearbyfriends.viewmodel.ChangePasswordViewModel
import au.com.garvavo.nearbyfriends.viewmodel.ChatHistoryViewModel
import au.com.garvavo.nearbyfriends.viewmodel.CreateProfileViewModel
import au.com.garvavo.nearbyfriends.viewmodel.EditProfileViewModel
import au.com.garvavo.nearbyfriends.viewmodel.FeedbackViewModel
import au.com.garvavo.nearbyfriends.viewmodel.ForgotPasswordViewModel
import au.com.garvavo.nearbyfriends.viewmodel.HomeViewModel
import au.com.garvavo.nearbyfriends.viewmodel.LatestJoinedViewModel
import au.com.garvavo.nearbyfriends.viewmodel.LoginViewModel
import au.com.garvavo.nearbyfriends.viewmodel.RegisterViewModel
import au.com.garvavo.nearbyfriends.viewmodel.SearchViewModel
import au.com.garvavo.nearbyfriends.viewmodel.SettingsViewModel
import au.com.garvavo.nearbyfriends.viewmodel.ViewedByViewModel
import com.facebook.ads.AudienceNetworkAds

class MainActivity : ComponentActivity() {
    /**
     * Each property is a lazy viewModels() delegate: the instance is created on first read and
     * kept by the activity, so it survives configuration changes and every reader gets the same
     * object.
     */
    val registerViewModel: RegisterViewModel by viewModels()
    val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()
    val loginViewModel: LoginViewModel by viewModels()
    val createProfileViewModel: CreateProfileViewModel by viewModels()
    val feedbackViewModel: FeedbackViewModel by viewModels()
    val changePasswordViewModel: ChangePasswordViewModel by viewModels()
    val chatHistoryViewModel: ChatHistoryViewModel by viewModels()
    val editProfileViewModel: EditProfileViewModel by viewModels()
    val homeViewModel: HomeViewModel by viewModels()
    val latestJoinedViewModel: LatestJoinedViewModel by viewModels()
    val searchViewModel: SearchViewModel by viewModels()
    val settingsViewModel: SettingsViewModel by viewModels()
    val viewedByViewModel: ViewedByViewModel by viewModels()

    /**
     * Runs for each new activity instance, including after rotation. Splash and ads setup both
     * finish before setContent composes any UI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Install the splash screen
        installSplashScreen()

        // Initialize Facebook Audience Network Ads SDK
        AudienceNetworkAds.initialize(this)

        setContent {
            // MainActivityContent is built with this activity and invoked at once, so everything
            // it composes is themed. A new instance is built whenever this lambda recomposes.
            AustraliaDatingTheme(content = { MainActivityContent(this@MainActivity)() })
        }
    }
}

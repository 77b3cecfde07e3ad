/*
 * Builds the activity's root Compose UI: a full-screen themed surface holding a navigation graph
 * of string-keyed destinations, plus a blocking progress dialog. Every destination gets the same
 * navigation controller, so any screen can move to another route. The sign-in flow screens are
 * drawn through route objects that receive the activity. The bridge screen instead receives nine
 * of the activity's view models directly. After the graph, the content observes the dialog state
 * of thirteen view models and lays the progress dialog over everything while any of them reports
 * that it is showing.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import au.com.garvavo.nearbyfriends.view.BridgeScreen

/**
 * Holds the concrete MainActivity so it can read that activity's view model properties. It
 * implements the composable function type, so an instance can be used wherever composable content
 * of type () -> Unit is expected.
 */
internal class MainActivityContent(
    private val activity: MainActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
        ) {
            // rememberNavController keeps one controller across recompositions, so navigation
            // state is not reset whenever this content recomposes.
            val navigationController = rememberNavController()

            // The start destination string must exactly match one of the route strings declared
            // below.
            NavHost(
                navigationController,
                startDestination = "welcomescreen",
            ) {
                composable("welcomescreen") {
                    // A new route object is built on each composition of this destination. It is
                    // then invoked with the destination's animated content scope and its back
                    // stack entry.
                    WelcomeRoute(navigationController, activity)(this, it)
                }

                composable("loginscreen") {
                    LoginRoute(navigationController, activity)(this, it)
                }

                composable("createprofilescreen") {
                    CreateProfileRoute(navigationController, activity)(this, it)
                }

                composable("registerscreen") {
                    RegisterRoute(navigationController, activity)(this, it)
                }

                composable("forgotpasswordscreen") {
                    ForgotPasswordRoute(navigationController, activity)(this, it)
                }

                composable("bridgescreen") {
                    // The nine view models passed here are the same instances whose dialog state
                    // is observed below, so a request from inside the bridge screen also raises
                    // the shared dialog.
                    BridgeScreen(
                        navigationController,
                        activity.feedbackViewModel,
                        activity.changePasswordViewModel,
                        activity.chatHistoryViewModel,
                        activity.editProfileViewModel,
                        activity.homeViewModel,
                        activity.latestJoinedViewModel,
                        activity.searchViewModel,
                        activity.settingsViewModel,
                        activity.viewedByViewModel
                    )
                }
            }

            // observeAsState starts from the LiveData's current value, which can be null. The
            // checks below use ?. and == true so that null counts as not showing.
            val showRegisterObserver = activity.registerViewModel.showDialogEntity.observeAsState()
            val showForgotPasswordObserver = activity.forgotPasswordViewModel.showDialogEntity.observeAsState()
            val showLoginObserver = activity.loginViewModel.showDialogEntity.observeAsState()
            val showCreateProfileObserver = activity.createProfileViewModel.showDialogEntity.observeAsState()
            val showFeedbackObserver = activity.feedbackViewModel.showDialogEntity.observeAsState()
            val showChangePasswordObserver = activity.changePasswordViewModel.showDialogEntity.observeAsState()
            val showChatHistoryObserver = activity.chatHistoryViewModel.showDialogEntity.observeAsState()
            val showEditProfileObserver = activity.editProfileViewModel.showDialogEntity.observeAsState()
            val showHomeObserver = activity.homeViewModel.showDialogEntity.observeAsState()
            val showLatestJoinedObserver = activity.latestJoinedViewModel.showDialogEntity.observeAsState()
            val showSearchObserver = activity.searchViewModel.showDialogEntity.observeAsState()
            val showSettingsObserver = activity.settingsViewModel.showDialogEntity.observeAsState()
            val showViewedByObserver = activity.viewedByViewModel.showDialogEntity.observeAsState()

            // Non-dismissable dialog while any view model asks for it
            if (showRegisterObserver.value?.isShowing == true
                || showForgotPasswordObserver.value?.isShowing == true
                || showLoginObserver.value?.isShowing == true
                || showCreateProfileObserver.value?.isShowing == true
                || showFeedbackObserver.value?.isShowing == true
                || showChangePasswordObserver.value?.isShowing == true
                || showChatHistoryObserver.value?.isShowing == true
                || showEditProfileObserver.value?.isShowing == true
                || showHomeObserver.value?.isShowing == true
                || showLatestJoinedObserver.value?.isShowing == true
                || showSearchObserver.value?.isShowing == true
                || showSettingsObserver.value?.isShowing == true
                || showViewedByObserver.value?.isShowing == true
            ) {
                // The empty dismiss callback and both disabled dismiss flags leave the user no way
                // to close it. It goes away only when a recomposition finds every flag false or
                // null. For example, login showing and home not showing keeps the dialog up; once
                // login clears, it disappears.
                Dialog(
                    onDismissRequest = { },
                    properties = DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false
                    ),
                    content = { CircularProgressIndicator() }
                )
            }
        }
    }
}

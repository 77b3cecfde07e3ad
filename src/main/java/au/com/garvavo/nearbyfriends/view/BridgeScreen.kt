/*
 * Composes the app's main navigation by handing nine view models unchanged to DatingAppNavigation,
 * and gives it a logout-style exit that switches the outer NavController to the login route.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import au.com.garvavo.nearbyfriends.DatingAppNavigation
import au.com.garvavo.nearbyfriends.viewmodel.ChangePasswordViewModel
import au.com.garvavo.nearbyfriends.viewmodel.ChatHistoryViewModel
import au.com.garvavo.nearbyfriends.viewmodel.EditProfileViewModel
import au.com.garvavo.nearbyfriends.viewmodel.FeedbackViewModel
import au.com.garvavo.nearbyfriends.viewmodel.HomeViewModel
import au.com.garvavo.nearbyfriends.viewmodel.LatestJoinedViewModel
import au.com.garvavo.nearbyfriends.viewmodel.SearchViewModel
import au.com.garvavo.nearbyfriends.viewmodel.SettingsViewModel
import au.com.garvavo.nearbyfriends.viewmodel.ViewedByViewModel

/**
 * Holds no state of its own; navController is used only inside the login callback, so the view
 * models' lifetimes are owned by the caller.
 */
@Composable
fun BridgeScreen(
    navController: NavController,
    feedbackViewModel: FeedbackViewModel,
    changePasswordViewModel: ChangePasswordViewModel,
    chatHistoryViewModel: ChatHistoryViewModel,
    editProfileViewModel: EditProfileViewModel,
    homeViewModel: HomeViewModel,
    latestJoinedViewModel: LatestJoinedViewModel,
    searchViewModel: SearchViewModel,
    settingsViewModel: SettingsViewModel,
    viewedByViewModel: ViewedByViewModel
) {
    // The lambda runs navigate only when DatingAppNavigation invokes it, and "loginscreen" must
    // match a route registered in navController's graph, otherwise Navigation throws at that call.
    DatingAppNavigation(
        feedbackViewModel = feedbackViewModel,
        changePasswordViewModel = changePasswordViewModel,
        chatHistoryViewModel = chatHistoryViewModel,
        editProfileViewModel = editProfileViewModel,
        homeViewModel = homeViewModel,
        latestJoinedViewModel = latestJoinedViewModel,
        searchViewModel = searchViewModel,
        settingsViewModel = settingsViewModel,
        viewedByViewModel = viewedByViewModel,
        navigateToLogin = { navController.navigate("loginscreen") }
    )
}

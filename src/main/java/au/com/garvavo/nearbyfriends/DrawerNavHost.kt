/*
 * Builds one navigation graph that maps each route name to its screen, using the NavHostController
 * and one view model per screen passed to the constructor. The view models are held as fields, so
 * each visit to a destination reuses the same instance instead of creating one per back-stack
 * entry. Navigation starts at the Home route.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import au.com.garvavo.nearbyfriends.view.ChangePasswordScreen
import au.com.garvavo.nearbyfriends.view.FeedbackScreen
import au.com.garvavo.nearbyfriends.view.LatestJoinedScreen
import au.com.garvavo.nearbyfriends.view.SearchScreen
import au.com.garvavo.nearbyfriends.view.SettingsScreen
import au.com.garvavo.nearbyfriends.view.ViewedByScreen
import au.com.garvavo.nearbyfriends.viewmodel.ChangePasswordViewModel
import au.com.garvavo.nearbyfriends.viewmodel.ChatHistoryViewModel
import au.com.garvavo.nearbyfriends.viewmodel.EditProfileViewModel
import au.com.garvavo.nearbyfriends.viewmodel.FeedbackViewModel
import au.com.garvavo.nearbyfriends.viewmodel.HomeViewModel
import au.com.garvavo.nearbyfriends.viewmodel.LatestJoinedViewModel
import au.com.garvavo.nearbyfriends.viewmodel.SearchViewModel
import au.com.garvavo.nearbyfriends.viewmodel.SettingsViewModel
import au.com.garvavo.nearbyfriends.viewmodel.ViewedByViewModel

// Scaffold content: hosts the navigation graph inside the scaffold's inner padding.
internal class DrawerNavHost(
    private val navController: NavHostController,
    private val modifier: Modifier,
    private val homeViewModel: HomeViewModel,
    private val chatHistoryViewModel: ChatHistoryViewModel,
    private val editProfileViewModel: EditProfileViewModel,
    private val settingsViewModel: SettingsViewModel,
    private val viewedByViewModel: ViewedByViewModel,
    private val searchViewModel: SearchViewModel,
    private val latestJoinedViewModel: LatestJoinedViewModel,
    private val feedbackViewModel: FeedbackViewModel,
    private val changePasswordViewModel: ChangePasswordViewModel
) : @Composable (PaddingValues) -> Unit {

    /**
     * Because the class is itself a composable function type, an instance can be passed where
     * content taking PaddingValues is expected, and invoke runs whenever that caller composes it.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The padding is chained after the caller's modifier, so the caller's own modifier
        // settings sit outside the inner padding.
        NavHost(
            navController = navController,
            startDestination = "Home",
            modifier = modifier.padding(paddingValues)
        ) {
            // Home, Chat History and Profile go through route objects that are built fresh each
            // time the destination composes. Each receives the builder's receiver scope and the
            // NavBackStackEntry, while the other screens take only their view model.
            composable("Home") { HomeRoute(homeViewModel)(this, it) }
            composable("Chat History") { ChatHistoryRoute(chatHistoryViewModel)(this, it) }
            composable("Profile") { ProfileRoute(editProfileViewModel)(this, it) }
            composable("Settings") { SettingsScreen(settingsViewModel) }
            composable("Viewed By") { ViewedByScreen(viewedByViewModel) }
            // Search alone receives the controller, so it can move to other destinations itself.
            composable("Search") { SearchScreen(navController, searchViewModel) }
            composable("Latest 100 New") { LatestJoinedScreen(latestJoinedViewModel) }
            composable("Feedback") { FeedbackScreen(feedbackViewModel) }
            composable("Share") {
            }
            composable("Change Password") { ChangePasswordScreen(changePasswordViewModel) }
            composable("Logout") {
            }
        }
    }
}

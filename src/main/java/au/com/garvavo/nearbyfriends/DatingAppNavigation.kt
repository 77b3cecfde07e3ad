/*
 * Builds the app's main shell: a modal navigation drawer whose menu and top bar both track the
 * current route, wrapped around a scaffold whose body is the navigation host fed by the screen
 * view models. One NavHostController drives everything: the menu's callbacks go through navigation
 * actions built on it, and its back stack supplies the route passed to the menu and top bar. The
 * same drawer state and coroutine scope go to both the menu's close callback and the top bar.
 */
package au.com.garvavo.nearbyfriends

import android.util.Log
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import au.com.garvavo.nearbyfriends.viewmodel.ChangePasswordViewModel
import au.com.garvavo.nearbyfriends.viewmodel.ChatHistoryViewModel
import au.com.garvavo.nearbyfriends.viewmodel.EditProfileViewModel
import au.com.garvavo.nearbyfriends.viewmodel.FeedbackViewModel
import au.com.garvavo.nearbyfriends.viewmodel.HomeViewModel
import au.com.garvavo.nearbyfriends.viewmodel.LatestJoinedViewModel
import au.com.garvavo.nearbyfriends.viewmodel.SearchViewModel
import au.com.garvavo.nearbyfriends.viewmodel.SettingsViewModel
import au.com.garvavo.nearbyfriends.viewmodel.ViewedByViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The controller, scope and drawer state defaults are remembered, so they persist across
 * recompositions unless the caller passes its own. The modifier reaches only the nav host, not the
 * drawer or scaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatingAppNavigation(
    feedbackViewModel: FeedbackViewModel,
    changePasswordViewModel: ChangePasswordViewModel,
    chatHistoryViewModel: ChatHistoryViewModel,
    editProfileViewModel: EditProfileViewModel,
    homeViewModel: HomeViewModel,
    latestJoinedViewModel: LatestJoinedViewModel,
    searchViewModel: SearchViewModel,
    settingsViewModel: SettingsViewModel,
    viewedByViewModel: ViewedByViewModel,
    navigateToLogin: () -> Unit,
    modifier: Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
    scope: CoroutineScope = rememberCoroutineScope(),
    state: DrawerState = rememberDrawerState(DrawerValue.Closed)
) {

    // Reading the back stack as State recomposes this function on every navigation, keeping
    // currentRoute up to date.
    val currentBackStack by controller.currentBackStackEntryAsState()

    // Falls back to "Home" when the back stack is still empty or the destination has no route, so
    // the menu and top bar always get a route.
    val currentRoute = currentBackStack?.destination?.route ?: "Home"

    // Keyed on controller, so the actions object is rebuilt only when a different controller is
    // passed in.
    val actions = remember(controller) { AppNavigationActions(controller) }
    // closeDrawer launches in scope because DrawerState.close is a suspend function. The login
    // callback logs before delegating to the caller's navigateToLogin. DrawerTopBar and
    // DrawerNavHost return composable lambdas that are invoked at once, the nav host receiving the
    // Scaffold's inner padding as it.
    ModalNavigationDrawer(
        drawerState = state,
        drawerContent = {
            LeftDrawerMenu(
                currentRoute = currentRoute,
                modifier = Modifier,
                navigateToHome = actions::navigateToHome,
                navigateToSearch = SearchNavigation(actions),
                navigateToViewedBy = ViewedByNavigation(actions),
                navigateToLatest100New = Latest100NewNavigation(actions),
                navigateToProfile = ProfileNavigation(actions),
                navigateToChatHistory = ChatHistoryNavigation(actions),
                navigateToFeedback = FeedbackNavigation(actions),
                navigateToSettings = SettingsNavigation(actions),
                navigateToChatRoom = ChatRoomNavigation(actions),
                navigateToChangePassword = actions::navigateToChangePassword,
                navigateToLogout = actions::navigateToLogout,
                navigateToLogin = { Log.e("navigateToLogin", "navigateToLogin"); navigateToLogin() },
                closeDrawer = { scope.launch { state.close() } }
                )
         },
    content = {
        Scaffold(
            modifier = Modifier,
            topBar = { DrawerTopBar(currentRoute, scope, state)() },
            content = { DrawerNavHost(
                controller,
                modifier,
                homeViewModel,
                chatHistoryViewModel,
                editProfileViewModel,
                settingsViewModel,
                viewedByViewModel,
                searchViewModel,
                latestJoinedViewModel,
                feedbackViewModel,
                changePasswordViewModel)(it) }
        )
    })
}

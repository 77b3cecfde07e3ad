/*
 * Composable drawer sheet that lists its entries in a scrolling column. The host passes one
 * callback per destination plus closeDrawer, and any callback left out falls back to a no-op
 * object. Each click handler is an object built from the matching callback and closeDrawer. Share
 * is built from the context alone, and Logout from a callback together with the context.
 * Highlighting compares the current route string with each destination constant.
 */
package au.com.garvavo.nearbyfriends

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import au.com.garvavo.nearbyfriends.data.DatingAppStore

/**
 * Drawer sheet with the eleven items of the app; the item whose route is current is highlighted.
 * Each navigating item runs its callback and then closes the drawer.
 */
@Composable
fun LeftDrawerMenu(
    currentRoute: String,
    modifier: Modifier = Modifier,
    navigateToHome: () -> Unit = NoOpHomeNavigation,
    navigateToSearch: () -> Unit = NoOpSearchNavigation,
    navigateToViewedBy: () -> Unit = NoOpViewedByNavigation,
    navigateToLatest100New: () -> Unit = NoOpLatest100NewNavigation,
    navigateToProfile: () -> Unit = NoOpProfileNavigation,
    navigateToChatHistory: () -> Unit = NoOpChatHistoryNavigation,
    navigateToFeedback: () -> Unit = NoOpFeedbackNavigation,
    navigateToSettings: () -> Unit = NoOpSettingsNavigation,
    navigateToChatRoom: () -> Unit = NoOpChatRoomNavigation,
    navigateToChangePassword: () -> Unit = NoOpChangePasswordNavigation,
    navigateToLogout: () -> Unit = NoOpLogoutNavigation,
    navigateToLogin: () -> Unit = NoOpLoginNavigation,
    closeDrawer: () -> Unit
) {
    // Read once during composition, because click handlers run outside composition, where
    // LocalContext cannot be read; the Share and Logout handlers receive this context.
    val context = LocalContext.current
    ModalDrawerSheet(modifier = modifier) {
        // The scroll state is remembered across recompositions, and scrolling keeps every entry
        // reachable when the sheet is taller than the screen.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Selection is an exact string comparison, so a current route that differs from the
            // constant in any character leaves the item unhighlighted. The click object is created
            // anew on every recomposition.
            NavigationDrawerItem(
                label = { HomeDrawerLabel() },
                selected = currentRoute == AllDestinations.HOME,
                onClick = HomeDrawerClick(navigateToHome, closeDrawer),
                icon = { HomeDrawerIcon() }
            )
            // Items appear in this fixed order, which is not the order of the callback parameters.
            NavigationDrawerItem(
                label = { ChatHistoryDrawerLabel() },
                selected = currentRoute == AllDestinations.CHATHISTORY,
                onClick = ChatHistoryDrawerClick(navigateToChatHistory, closeDrawer),
                icon = { ChatHistoryDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { ProfileDrawerLabel() },
                selected = currentRoute == AllDestinations.PROFILE,
                onClick = ProfileDrawerClick(navigateToProfile, closeDrawer),
                icon = { ProfileDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { SettingsDrawerLabel() },
                selected = currentRoute == AllDestinations.SETTINGS,
                onClick = SettingsDrawerClick(navigateToSettings, closeDrawer),
                icon = { SettingsDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { ViewedByDrawerLabel() },
                selected = currentRoute == AllDestinations.VIEWEDBY,
                onClick = ViewedByDrawerClick(navigateToViewedBy, closeDrawer),
                icon = { ViewedByDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { SearchDrawerLabel() },
                selected = currentRoute == AllDestinations.SEARCH,
                onClick = SearchDrawerClick(navigateToSearch, closeDrawer),
                icon = { SearchDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { Latest100NewDrawerLabel() },
                selected = currentRoute == AllDestinations.LATEST100NEW,
                onClick = Latest100NewDrawerClick(navigateToLatest100New, closeDrawer),
                icon = { Latest100NewDrawerIcon() }
            )
            // Feedback draws the stock Edit icon in place instead of through a helper like the
            // other items.
            NavigationDrawerItem(
                label = { FeedbackDrawerLabel() },
                selected = currentRoute == AllDestinations.FEEDBACK,
                onClick = FeedbackDrawerClick(navigateToFeedback, closeDrawer),
                icon = { Icon(Icons.Default.Edit, contentDescription = null) }
            )
            // Share starts the system share sheet and has no screen of its own.
            NavigationDrawerItem(
                label = { Text(text = stringResource(R.string.share), style = MaterialTheme.typography.labelMedium) },
                selected = currentRoute == AllDestinations.SHARE,
                onClick = ShareDrawerClick(context),
                icon = { ShareDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { ChangePasswordDrawerLabel() },
                selected = currentRoute == AllDestinations.CHANGEPASSWORD,
                onClick = ChangePasswordDrawerClick(navigateToChangePassword, closeDrawer),
                icon = { ChangePasswordDrawerIcon() }
            )
            // Logout's click is built from navigateToLogin, closeDrawer, the context and a
            // DatingAppStore made from that context on each recomposition of the sheet.
            NavigationDrawerItem(
                label = { LogoutDrawerLabel() },
                selected = currentRoute == AllDestinations.LOGOUT,
                onClick = LogoutDrawerClick(navigateToLogin, closeDrawer, context, DatingAppStore(context)),
                icon = { LogoutDrawerIcon() }
            )
        }
    }
}

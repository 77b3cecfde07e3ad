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
    navigateToHome: () -> Unit = LeftDrawerMenuLeftDrawerMenuClosure,
    navigateToSearch: () -> Unit = LeftDrawerMenuLeftDrawerMenuClosure2,
    navigateToViewedBy: () -> Unit = LeftDrawerMenuLeftDrawerMenuClosure3,
    navigateToLatest100New: () -> Unit = LeftDrawerMenuLeftDrawerMenuClosure4,
    navigateToProfile: () -> Unit = LeftDrawerMenuLeftDrawerMenuClosure5,
    navigateToChatHistory: () -> Unit = LeftDrawerMenuLeftDrawerMenuClosure6,
    navigateToFeedback: () -> Unit = LeftDrawerMenuLeftDrawerMenuClosure7,
    navigateToSettings: () -> Unit = LeftDrawerMenuLeftDrawerMenuClosure8,
    navigateToChatRoom: () -> Unit = LeftDrawerMenuLeftDrawerMenuClosure9,
    navigateToChangePassword: () -> Unit = LeftDrawerMenuLeftDrawerMenuClosure10,
    navigateToLogout: () -> Unit = LeftDrawerMenuLeftDrawerMenuClosure11,
    navigateToLogin: () -> Unit = LeftDrawerMenuLeftDrawerMenuClosure12,
    closeDrawer: () -> Unit
) {
    val context = LocalContext.current
    ModalDrawerSheet(modifier = modifier) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            NavigationDrawerItem(
                label = { HomeDrawerLabel() },
                selected = currentRoute == AllDestinations.HOME,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x1x1(navigateToHome, closeDrawer),
                icon = { HomeDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { ChatHistoryDrawerLabel() },
                selected = currentRoute == AllDestinations.CHATHISTORY,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x2x1(navigateToChatHistory, closeDrawer),
                icon = { ChatHistoryDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { ProfileDrawerLabel() },
                selected = currentRoute == AllDestinations.PROFILE,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x3x1(navigateToProfile, closeDrawer),
                icon = { ProfileDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { SettingsDrawerLabel() },
                selected = currentRoute == AllDestinations.SETTINGS,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x4x1(navigateToSettings, closeDrawer),
                icon = { SettingsDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { ViewedByDrawerLabel() },
                selected = currentRoute == AllDestinations.VIEWEDBY,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x5x1(navigateToViewedBy, closeDrawer),
                icon = { ViewedByDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { SearchDrawerLabel() },
                selected = currentRoute == AllDestinations.SEARCH,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x6x1(navigateToSearch, closeDrawer),
                icon = { SearchDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { Latest100NewDrawerLabel() },
                selected = currentRoute == AllDestinations.LATEST100NEW,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x7x1(navigateToLatest100New, closeDrawer),
                icon = { Latest100NewDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { FeedbackDrawerLabel() },
                selected = currentRoute == AllDestinations.FEEDBACK,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x8x1(navigateToFeedback, closeDrawer),
                icon = { Icon(Icons.Default.Edit, contentDescription = null) }
            )
            // Share starts the system share sheet and has no screen of its own.
            NavigationDrawerItem(
                label = { Text(text = stringResource(R.string.share), style = MaterialTheme.typography.labelMedium) },
                selected = currentRoute == AllDestinations.SHARE,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x9(context),
                icon = { ShareDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { ChangePasswordDrawerLabel() },
                selected = currentRoute == AllDestinations.CHANGEPASSWORD,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x10x1(navigateToChangePassword, closeDrawer),
                icon = { ChangePasswordDrawerIcon() }
            )
            NavigationDrawerItem(
                label = { LogoutDrawerLabel() },
                selected = currentRoute == AllDestinations.LOGOUT,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x11(navigateToLogin, closeDrawer, context, DatingAppStore(context)),
                icon = { LogoutDrawerIcon() }
            )
        }
    }
}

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
                label = { ComposableSingletonsLeftDrawerMenuKtClosure() },
                selected = currentRoute == AllDestinations.HOME,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x1x1(navigateToHome, closeDrawer),
                icon = { ComposableSingletonsLeftDrawerMenuKtClosure12() }
            )
            NavigationDrawerItem(
                label = { ComposableSingletonsLeftDrawerMenuKtClosure16() },
                selected = currentRoute == AllDestinations.CHATHISTORY,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x2x1(navigateToChatHistory, closeDrawer),
                icon = { ComposableSingletonsLeftDrawerMenuKtClosure17() }
            )
            NavigationDrawerItem(
                label = { ComposableSingletonsLeftDrawerMenuKtClosure18() },
                selected = currentRoute == AllDestinations.PROFILE,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x3x1(navigateToProfile, closeDrawer),
                icon = { ComposableSingletonsLeftDrawerMenuKtClosure19() }
            )
            NavigationDrawerItem(
                label = { ComposableSingletonsLeftDrawerMenuKtClosure20() },
                selected = currentRoute == AllDestinations.SETTINGS,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x4x1(navigateToSettings, closeDrawer),
                icon = { ComposableSingletonsLeftDrawerMenuKtClosure21() }
            )
            NavigationDrawerItem(
                label = { ComposableSingletonsLeftDrawerMenuKtClosure22() },
                selected = currentRoute == AllDestinations.VIEWEDBY,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x5x1(navigateToViewedBy, closeDrawer),
                icon = { ComposableSingletonsLeftDrawerMenuKtClosure2() }
            )
            NavigationDrawerItem(
                label = { ComposableSingletonsLeftDrawerMenuKtClosure3() },
                selected = currentRoute == AllDestinations.SEARCH,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x6x1(navigateToSearch, closeDrawer),
                icon = { ComposableSingletonsLeftDrawerMenuKtClosure4() }
            )
            NavigationDrawerItem(
                label = { ComposableSingletonsLeftDrawerMenuKtClosure5() },
                selected = currentRoute == AllDestinations.LATEST100NEW,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x7x1(navigateToLatest100New, closeDrawer),
                icon = { ComposableSingletonsLeftDrawerMenuKtClosure6() }
            )
            NavigationDrawerItem(
                label = { ComposableSingletonsLeftDrawerMenuKtClosure7() },
                selected = currentRoute == AllDestinations.FEEDBACK,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x8x1(navigateToFeedback, closeDrawer),
                icon = { Icon(Icons.Default.Edit, contentDescription = null) }
            )
            // Share starts the system share sheet and has no screen of its own.
            NavigationDrawerItem(
                label = { Text(text = stringResource(R.string.share), style = MaterialTheme.typography.labelMedium) },
                selected = currentRoute == AllDestinations.SHARE,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x9(context),
                icon = { ComposableSingletonsLeftDrawerMenuKtClosure10() }
            )
            NavigationDrawerItem(
                label = { ComposableSingletonsLeftDrawerMenuKtClosure11() },
                selected = currentRoute == AllDestinations.CHANGEPASSWORD,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x10x1(navigateToChangePassword, closeDrawer),
                icon = { ComposableSingletonsLeftDrawerMenuKtClosure13() }
            )
            NavigationDrawerItem(
                label = { ComposableSingletonsLeftDrawerMenuKtClosure14() },
                selected = currentRoute == AllDestinations.LOGOUT,
                onClick = LeftDrawerMenuLeftDrawerMenuClosure13x11(navigateToLogin, closeDrawer, context, DatingAppStore(context)),
                icon = { ComposableSingletonsLeftDrawerMenuKtClosure15() }
            )
        }
    }
}

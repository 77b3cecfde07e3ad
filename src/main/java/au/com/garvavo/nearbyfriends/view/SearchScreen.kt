package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController

import au.com.garvavo.nearbyfriends.utils.Utils
import au.com.garvavo.nearbyfriends.viewmodel.SearchViewModel

/**
 * A composable function that displays a search screen with a dialog.
 *
 * This function displays a search screen with a dialog that allows the user to enter a search
 * query. When the user submits the search query, the global search keyword is updated
 * and the app navigates to the "Home" route.
 *
 * @param navController The [NavController] used to navigate between screens.
 * @param searchViewModel The [SearchViewModel] for this screen.
 */
@Composable
fun SearchScreen(
    navController:      NavController,
    searchViewModel:    SearchViewModel,
) {
    //<editor-fold desc="Internal parameters">
    val showSearchScreen    = remember { mutableStateOf(true) }
    // The field starts from the last submitted keyword, read once when this composable first
    // enters composition; later changes to the global keyword do not reset it while it stays
    // remembered.
    val searchText          = remember { mutableStateOf(Utils.globalSearchKeyword) }
    //</editor-fold>
    if (showSearchScreen.value) {
        // Dismissing keeps the dialog visible
        Dialog(onDismissRequest = { showSearchScreen.value = true }) {
            // The card content comes from a closure built with the text state, the NavController
            // and the visibility flag, so its nested lambdas can edit the query, submit it, and
            // close the dialog. Touching outside or pressing back never closes it; only those
            // actions do.
            Card(
                modifier    = Modifier
                                .fillMaxWidth()
                                .height(280.dp)
                                .padding( 16.dp ),
                shape       = RoundedCornerShape( 16.dp ),
                content     = { SearchDialogContent(searchText, navController, showSearchScreen)(this) }
            )
        }
    }
}

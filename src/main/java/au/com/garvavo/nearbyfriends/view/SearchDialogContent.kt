package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * Card content of the search dialog: the keyword field, Search and Close.
 *
 * @property [searchText] The keyword typed so far.
 * @property [navController] Used by both buttons to go to the "Home" route.
 * @property [showSearchScreen] Visibility of the dialog.
 */
internal class SearchDialogContent(
    private val searchText: MutableState<String>,
    private val navController: NavController,
    private val showSearchScreen: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    /**
     * The scope is not used. The field and the row are placed by the enclosing column slot.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The field shows searchText, so typing appears only because SearchTextChange writes each
        // edit back into it.
        OutlinedTextField(
            value = searchText.value,
            onValueChange = SearchTextChange(searchText),
            placeholder = SharedScreenLabels.Search.keywordPlaceholder,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        )
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceAround) {
            // Search writes the keyword before leaving. Close leaves without writing it.
            Button(
                onClick = SearchSubmitAction(navController, searchText, showSearchScreen),
                content = SharedScreenLabels.Search.searchLabel
            )
            // New action objects are built on each recomposition, all capturing the same states.
            Button(
                onClick = SearchCloseAction(navController, showSearchScreen),
                content = SharedScreenLabels.Search.closeLabel
            )
        }
    }
}

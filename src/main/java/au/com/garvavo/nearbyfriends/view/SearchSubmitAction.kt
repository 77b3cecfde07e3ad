package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import au.com.garvavo.nearbyfriends.utils.Utils

/**
 * A lambda that submits the search text.
 *
 * It stores the search text as the global search keyword, hides the search dialog
 * and navigates to the "Home" route.
 *
 * @property [navController] The NavController used to navigate to the "Home" route.
 * @property [searchText] A MutableState object that stores the search text.
 * @property [isShowDialogBox] A MutableState object that controls the visibility of the search dialog box.
 */
internal class SearchSubmitAction(
    val navController:      NavController,
    val searchText:         MutableState<String>,
    val isShowDialogBox:    MutableState<Boolean>
): () -> Unit {
    /**
     * The text is stored untrimmed, so leading or trailing spaces become part of the keyword.
     */
    override fun invoke() {
        // The keyword is stored before navigating so the Home route reads the new query. An empty
        // query is stored as is.
        Utils.globalSearchKeyword   = searchText.value
        // Hiding the dialog first removes it from this screen's composition as navigation leaves.
        isShowDialogBox.value       = false
        // No navigation options are passed, so every submit adds a Home entry to the back stack.
        navController.navigate("Home")
    }
}

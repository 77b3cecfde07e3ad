package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/**
 * A lambda that hides the search dialog and navigates to the "Home" route.
 *
 * This class implements the [Function0] interface and overrides the [invoke] method.
 *
 * @param [navController] The [NavController] used to navigate to the "Home" route.
 * @param [isShowDialogBox] The [MutableState] that determines whether the dialog box is visible.
 */
internal class SearchCloseAction(
    val navController: NavController,
    val isShowDialogBox: MutableState<Boolean>
): () -> Unit {
    /**
     * This path does not touch the global keyword, so Home keeps whatever query was last submitted
     * and any edits made in the dialog are dropped.
     */
    override fun invoke() {
        // If navigate throws, the dialog is already hidden.
        isShowDialogBox.value   = false
        // No navigation options are passed, so each close adds a Home entry to the back stack.
        navController.navigate("Home")
    }
}

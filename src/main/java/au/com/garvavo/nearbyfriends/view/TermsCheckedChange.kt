/*
 * Copies the terms checkbox value into shared state, which WelcomeContinueAction reads before
 * letting the user continue.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class TermsCheckedChange(
    private val isChecked: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        isChecked.value = checked
    }
}

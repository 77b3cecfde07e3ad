package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

/**
 * Stores "M" and sets expandedSex false, so choosing closes the selector.
 */
internal class EditProfileSexMale(
    private val sex: MutableState<String>,
    private val expandedSex: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.sex.value = "M"
        this.expandedSex.value = false
    }
}

package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

/**
 * A lambda that updates the value of a [MutableState] when the search text changes.
 *
 * @property [searchText] A [MutableState] that holds the current search query.
 */
internal class SearchTextChange(private val searchText: MutableState<String>):
    (String) -> Unit {
    /**
     * Every keystroke replaces the whole query, so the state always holds exactly what the field
     * shows, including an empty string once the field is cleared.
     */
    override fun invoke(it: String) {
        // No length limit or filtering is applied, so pasted text is taken whole.
        searchText.value = it
    }
}

package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

/**
 * Input filter for the message field; edits that would exceed the limit are dropped, leaving the
 * previous text.
 */
internal class ViewedByMessageLengthCheck(private val typeMessage: MutableState<String>): Function1<String, Unit>{
    // Accepts the typed text only while it stays within 26 characters.
    override fun invoke(it: String) {
        // A paste longer than 26 characters is rejected whole rather than truncated.
        if (it.length <= 26) typeMessage.value = it
    }

}

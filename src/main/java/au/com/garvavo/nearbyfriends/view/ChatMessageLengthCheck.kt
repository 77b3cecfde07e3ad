/*
 * Accepts new input into typeMessage only when it has 26 characters or fewer; longer input is
 * dropped and the previous text stays.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class ChatMessageLengthCheck(
    private val typeMessage: MutableState<String>
) : (String) -> Unit {
        override fun invoke(it: String) {
            if (it.length <= 26) {
                updateTypeMessage(typeMessage, it)
            }
        }
    }

/*
 * Accepts text of up to 26 characters into the state; longer input is dropped and the previous
 * value kept.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

class TypeMessageLimitAction(private val typeMessage: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length <= 26) {
            setTypeMessage(typeMessage, it)
        }
    }
}

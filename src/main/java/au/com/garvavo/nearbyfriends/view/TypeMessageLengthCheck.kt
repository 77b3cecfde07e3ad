package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

// Accepts the typed message only while it stays within 26 characters
internal class TypeMessageLengthCheck(
  val typeMessage: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(it: String) {
    // Longer input is dropped whole, not trimmed; the last accepted text stays.
    if (it.length <= 26) {
      typeMessage.value = it
    }
  }
}

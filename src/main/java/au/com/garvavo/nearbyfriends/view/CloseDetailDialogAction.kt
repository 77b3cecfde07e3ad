/*
 * Closes the detail dialog when invoked, by setting the shared Compose state flag to false.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

internal class CloseDetailDialogAction(
  val showDetailDialog: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    showDetailDialog.value = false
  }
}

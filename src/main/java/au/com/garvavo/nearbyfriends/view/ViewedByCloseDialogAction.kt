package au.com.garvavo.nearbyfriends.view

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Lambda

/**
 * Dismiss action that closes the detail dialog without sending or clearing the typed text.
 */
internal class ViewedByCloseDialogAction(private val showDetailDialogDelegate:MutableState<Boolean>): Lambda<Unit>(0), Function0<Unit>{
    override fun invoke() {
        showDetailDialogDelegate.value = false
    }

}

package au.com.garvavo.nearbyfriends

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsLeftDrawerMenuKtClosure22 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Redraws unless nothing changed and the composer is skipping, in which case
        // skipToGroupEnd jumps past this group.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-683605913, changed, -1, "au.com.garvavo.nearbyfriends.ComposableSingletons${'$'}LeftDrawerMenuKt.lambda-9.<anonymous> (LeftDrawerMenu.kt:122)")
            }
            // The text comes from R.string.viewedby, so it follows the device locale; the 65534
            // mask keeps other parameters at defaults.
            Text(stringResource(R.string.viewedby, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.typography.labelMedium, composer, 0, 0, 65534)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}

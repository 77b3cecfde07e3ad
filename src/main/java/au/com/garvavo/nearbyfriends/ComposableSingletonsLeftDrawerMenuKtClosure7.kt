package au.com.garvavo.nearbyfriends

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsLeftDrawerMenuKtClosure7 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Redraws unless the changed bits report no change and the composer is skipping; trace
        // events wrap the work only when tracing is active.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1219291114, changed, -1, "au.com.garvavo.nearbyfriends.ComposableSingletons${'$'}LeftDrawerMenuKt.lambda-15.<anonymous> (LeftDrawerMenu.kt:155)")
            }
            // The feedback label is localised through stringResource; mask 65534 keeps every
            // parameter but text and style at defaults.
            Text(stringResource(R.string.feedback, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.typography.labelMedium, composer, 0, 0, 65534)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}

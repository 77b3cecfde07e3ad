package au.com.garvavo.nearbyfriends

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsLeftDrawerMenuKtClosure17 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Body runs unless the changed bits say nothing changed and the composer is skipping; then
        // skipToGroupEnd reuses the last output.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-126077720, changed, -1, "au.com.garvavo.nearbyfriends.ComposableSingletons${'$'}LeftDrawerMenuKt.lambda-4.<anonymous> (LeftDrawerMenu.kt:95)")
            }
            // A null contentDescription leaves this icon unlabelled for accessibility, so the text
            // next to it must carry the meaning.
            Icon(Icons.Default.Info, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}

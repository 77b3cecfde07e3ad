package au.com.garvavo.nearbyfriends

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsLeftDrawerMenuKtClosure4 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when no inputs changed and the composer can skip; the trace calls below run only
        // while tracing is active.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1883848980, changed, -1, "au.com.garvavo.nearbyfriends.ComposableSingletons${'$'}LeftDrawerMenuKt.lambda-12.<anonymous> (LeftDrawerMenu.kt:139)")
            }
            // The Search icon has a null contentDescription, so accessibility services rely on the
            // adjacent label, not this icon.
            Icon(Icons.Default.Search, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}

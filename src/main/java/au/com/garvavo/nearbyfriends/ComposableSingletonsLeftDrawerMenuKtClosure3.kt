package au.com.garvavo.nearbyfriends

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsLeftDrawerMenuKtClosure3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // If the changed flags report no change and skipping is allowed, the group is skipped and
        // its earlier content kept.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-49306904, changed, -1, "au.com.garvavo.nearbyfriends.ComposableSingletons${'$'}LeftDrawerMenuKt.lambda-11.<anonymous> (LeftDrawerMenu.kt:133)")
            }
            // The search label is resolved through stringResource, so it changes with the locale;
            // mask 65534 leaves other parameters at defaults.
            Text(stringResource(R.string.search, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.typography.labelMedium, composer, 0, 0, 65534)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}

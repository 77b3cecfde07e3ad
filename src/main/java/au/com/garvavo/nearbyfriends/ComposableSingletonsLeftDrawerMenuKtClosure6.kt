package au.com.garvavo.nearbyfriends

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsLeftDrawerMenuKtClosure6 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When nothing changed and skipping is permitted, skipToGroupEnd reuses this group's last
        // output instead of redrawing.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1249549971, changed, -1, "au.com.garvavo.nearbyfriends.ComposableSingletons${'$'}LeftDrawerMenuKt.lambda-14.<anonymous> (LeftDrawerMenu.kt:150)")
            }
            // The AccountCircle icon is decorative because its null contentDescription gives it no
            // accessibility label.
            Icon(Icons.Default.AccountCircle, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}

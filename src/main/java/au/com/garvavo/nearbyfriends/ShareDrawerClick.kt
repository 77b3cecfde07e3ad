/*
 * Builds a send intent carrying a subject line and a download message, then starts it from the
 * given context on each invocation.
 */
package au.com.garvavo.nearbyfriends

import android.content.Context
import android.content.Intent

internal class ShareDrawerClick(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            "I may not be your first love, first kiss, first sight, or first date but I just want to be your last."
        )
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Please download Our Dating app from Google Play Store https://play.google.com/store/apps/details?id=au.com.garvavo.nearbyfriends"
        )
        // The plain-text type lets the system match apps that accept shared text.
        intent.setType("text/plain")
        context.startActivity(intent)
    }
}

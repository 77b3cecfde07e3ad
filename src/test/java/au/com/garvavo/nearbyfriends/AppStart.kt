package au.com.garvavo.nearbyfriends

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (not a test): starts the stand-in server, launches MainActivity under Robolectric, its
 * host, as on a fresh install, and prints what the first screen shows (its semantics tree, with its texts).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    /**
     * The server starts as a field, so it is up before the rule launches MainActivity.
     */
    private val server = TestServer.start()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        println("Stand-in server: $server")
        // Lets the first composition and pending work settle, so the printed tree is the first
        // screen.
        compose.waitForIdle()
        println("MainActivity shows:\n" + compose.onRoot(useUnmergedTree = true).printToString())
    }
}

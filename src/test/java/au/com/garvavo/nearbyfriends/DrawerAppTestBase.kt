package au.com.garvavo.nearbyfriends

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.utils.Utils
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * Readies Compose's process-wide state for a new test: points its main dispatcher at this test's Choreographer
 * (Robolectric resets the Choreographer and its clock between tests) and applies state changes that an earlier test's
 * background work left pending. Either can keep a later test's activity from ever getting idle.
 */
fun resetComposeForTest() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    // The dispatcher and its frame clock each hold their own Choreographer reference, so both need
    // the new one.
    ReflectionHelpers.setField(dispatcher, "choreographer", Choreographer.getInstance())
    ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", Choreographer.getInstance())
    // Flushes pending snapshot writes so their observers run now rather than during the next test.
    Snapshot.sendApplyNotifications()
}

/**
 * What the drawer-app tests share: before MainActivity starts, a fresh stand-in server, no session,
 * the first-use flag set (so login shows) and the filters at their defaults; helpers to log in
 * through the login screen and to use the drawer.
 */
abstract class DrawerAppTestBase {
    protected val app: Application = ApplicationProvider.getApplicationContext()
    protected val store = DatingAppStore(app)
    /**
     * Not a rule by itself: it runs inside the chain below, after the watcher's setup.
     */
    protected val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            resetComposeForTest()
            // Start comes before reset because an earlier test may have made the server
            // unreachable; reset then clears its data.
            TestServer.start()
            TestServer.reset()
            // Clears the global session values so no earlier login carries over.
            Utils.globalId = ""; Utils.globalEmail = ""; Utils.globalSex = ""; Utils.globalSearchKeyword = ""
            runBlocking {
                // "no" marks the app as already used, so login shows instead of the welcome pages.
                store.saveIsAppUsedFirstTime("no")
                store.saveFemale("yes"); store.saveMale("yes"); store.saveAgeFrom("18"); store.saveAgeTo("150")
                // An ad time of 0 makes the ad interval count as already passed.
                store.saveDistanceFrom("0"); store.saveDistanceTo("99999"); store.saveLastEpochTimeShowAds("0")
            }
        }
    }).around(compose)

    /** Each test ends once the server has answered (no progress spinner): a spinner left running keeps later tests from getting idle. */
    @After
    fun waitForAnswers() = until {
        // Progress indicators carry ProgressBarRangeInfo, so an empty result means no spinner is
        // on screen.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isEmpty()
    }

    /** A small solid picture uploaded to the server; its name under uploads/. */
    protected fun uploadedPicture(): String {
        val bytes = ByteArrayOutputStream()
        // A blank 40x40 image; only a valid PNG is needed.
        ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", bytes)
        return TestServer.uploadPicture(bytes.toByteArray())
    }

    /** The account "me" (Max Moss, a man of 30); its id. */
    protected fun me(): String = TestServer.createAccount("me@example.com", "secret1", firstname = "Max",
        lastname = "Moss", sex = "M", picture = uploadedPicture())

    /** A woman with a picture; her id. */
    protected fun woman(first: String, last: String, age: String = "25", job: String = "", aboutme: String = "") =
        TestServer.createAccount(first.lowercase() + "@example.com", firstname = first, lastname = last, age = age,
            job = job, aboutme = aboutme, picture = uploadedPicture())

    /** Logs in through the login screen and waits for the bridge. */
    protected fun login(email: String = "me@example.com", password: String = "secret1") {
        type(0, email)
        type(1, password)
        click("Login")
        // Login counts as done once "Latest 100 New" is in the tree.
        waitFor("Latest 100 New")
    }

    /** A picked picture: a PNG that the gallery's content URI serves. */
    protected fun pickedPicture(): Uri {
        val bytes = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB), "png", bytes)
        val uri = Uri.parse("content://gallery.test/picked.png")
        // The supplier gives a fresh stream on each open, so the picture can be read more than
        // once.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { bytes.toByteArray().inputStream() }
        return uri
    }

    protected fun isButton() = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    /** Creates "me" and logs in with it; returns its id. */
    protected fun loginAsMe(): String = me().also { login() }

    /**
     * performTextInput inserts into existing text, so type only into empty fields.
     */
    protected fun type(field: Int, text: String) = scrolled(compose.onAllNodes(hasSetTextAction())[field]).performTextInput(text)

    /**
     * Waits for condition; the main looper is run on each try, since answers of the server reach the
     * view models through it and waitUntil alone does not run it.
     */
    protected fun until(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    protected fun waitFor(text: String, substring: Boolean = false) =
        until { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    /** Waits until a toast with text has been shown (a later toast may already cover it). */
    protected fun waitForToast(text: String) = until { ShadowToast.showedToast(text) }

    /**
     * With several matches, the last one in tree order is clicked.
     */
    protected fun click(text: String, substring: Boolean = false) =
        scrolled(compose.onAllNodes(hasText(text, substring) and hasClickAction()).onLast()).performClick()

    /** The node, scrolled into view where a scrolling parent holds it. */
    protected fun scrolled(node: SemanticsNodeInteraction) =
        try { node.performScrollTo() } catch (e: AssertionError) { node }

    /** The ids of those who viewed account id, newest first, as the server lists them. */
    protected fun viewersOf(id: String): List<String> = TestServer.post("restphp/AssembleViewedByResourcephp/GetViewedByList.php",
        mapOf("appName" to Utils.appName, "id" to id, "pageNumber" to "1")).second.asJsonArray.map { it.asJsonObject["id"].asString }

    /**
     * Matches nodes that have neither display text nor editable text.
     */
    private val noText = SemanticsMatcher("no text") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.EditableText !in it.config
    }

    /** The top bar's menu icon: the button without text. */
    protected fun menuIcon(): SemanticsNodeInteraction =
        compose.onNode(hasClickAction() and noText and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))

    /** Clickable pictures (no text, no role), in screen order. */
    protected fun picture(index: Int): SemanticsNodeInteraction =
        compose.onAllNodes(hasClickAction() and noText and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role))[index]

    /** The drawer item labelled text (a tab). */
    protected fun drawerItem(text: String): SemanticsNodeInteraction =
        compose.onNode(hasText(text) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    /** Opens the drawer with the menu icon and picks the item labelled text. */
    protected fun drawer(text: String) {
        menuIcon().performClick()
        // Waits so the drawer is open before the item is looked up.
        compose.waitForIdle()
        drawerItem(text).performScrollTo().performClick()
        // Waits so the new screen is drawn before the caller goes on.
        compose.waitForIdle()
    }
}

/*
 * Tests the screens shown before the drawer app: the welcome pager with terms consent, login
 * routing, registration, forgotten password, create profile and their error toasts. The rule chain
 * runs its setup before the activity starts, so the stored values decide the first screen: only
 * tests whose names start with "welcome" see the welcome pager, and every other test opens on
 * login. Whether a login lands on Home or on create profile depends on how the account was made:
 * createAccount for a finished profile, signUp for a bare login. The helpers here differ from the
 * base class: waitFor matches substrings, waitForToast looks only at the latest toast, and click
 * does not scroll.
 */
package au.com.garvavo.nearbyfriends

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.utils.Utils
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The outer flow of MainActivity (welcome, login, register, forgot password, create profile) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class OuterFlowTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val store = DatingAppStore(app)
    private val compose = createAndroidComposeRule<MainActivity>()

    /** Before the activity starts: a fresh server, no session, and the first-use flag unset only for welcome tests. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            resetComposeForTest()
            TestServer.start()
            TestServer.reset()
            // These are process-wide fields, so they are emptied for each test.
            Utils.globalId = ""; Utils.globalEmail = ""; Utils.globalPassword = ""; Utils.globalSex = ""
            runBlocking {
                // Only a method name starting with "welcome" leaves the first-use flag empty.
                // Every other test stores "no" and starts on login.
                store.saveIsAppUsedFirstTime(if (description.methodName.startsWith("welcome")) "" else "no")
                // Emptying the saved email, password and user type leaves no session from an
                // earlier test.
                store.saveEmail(""); store.savePassword(""); store.saveLoginUserType("")
            }
        }
    }).around(compose)

    /** Each test ends once the server has answered (no progress spinner): a spinner left running keeps later tests from getting idle. */
    @After
    fun waitForAnswers() = compose.waitUntil(30_000) {
        // Runs the main looper on each try so server answers can arrive and end the spinner.
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isEmpty()
    }

    private fun waitFor(text: String) = compose.waitUntil(30_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun waitForToast(text: String) {
        // An exact match on the latest toast, so a later toast hides an earlier one. Waiting for
        // idle on each try lets the toast be shown.
        compose.waitUntil(30_000) { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() == text }
    }

    private fun type(field: Int, text: String) = compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)

    /**
     * When several clickable nodes carry the text, the last in tree order is used.
     */
    private fun click(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onLast().performClick()

    private fun scrollAndClick(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onLast().performScrollTo().performClick()

    private fun login(email: String, password: String) {
        type(0, email)
        type(1, password)
        click("Login")
    }

    @Test
    fun welcomePagerConsentAndContinueToLogin() {
        // Four swipes bring the pager to the page with the terms links and Continue.
        repeat(4) { compose.onRoot().performTouchInput { swipeLeft() } }
        click("Terms of Use")
        waitFor("Agreement to Terms of Use")
        click("Close")
        click("Privacy Policy")
        waitFor("PRIVACY POLICY FOR APP USERS")
        click("Close")
        click("Continue")
        // Continue is refused until consent is given.
        waitForToast("Please accept the terms to continue")
        // The consent switch is the only toggleable node on this page.
        compose.onNode(isToggleable()).performClick()
        click("Continue")
        waitFor("Forgot Password")
        // After consent the first-use flag is stored as "no", so later starts skip the welcome
        // pager.
        assertEquals("no", runBlocking { store.getIsAppUsedFirstTime.first() })
    }

    @Test
    fun loginWithBirthdayReachesHomeAndSavesSession() {
        // createAccount makes an account with a finished profile, which is why this login lands on
        // Home.
        TestServer.createAccount("amy@example.com", "secret1")
        // A later start goes straight to login
        compose.onNodeWithText("Forgot Password").assertExists()
        login("amy@example.com", "secret1")
        waitFor("Home")
        assertEquals("amy@example.com", runBlocking { store.getEmail.first() })
        // The password is stored in encoded form, matching what the server holds.
        assertEquals(Utils.encodePlainText("secret1"), runBlocking { store.getPassword.first() })
        assertEquals(Utils.getAccountType(Utils.appName), runBlocking { store.getLoginUserType.first() })
    }

    @Test
    fun loginWithoutBirthdayOpensCreateProfile() {
        // signUp makes a bare account without a profile, so login opens create profile, recognised
        // by its country prompt.
        TestServer.signUp("bob@example.com", "secret2")
        login("bob@example.com", "secret2")
        waitFor("Please choose a country")
    }

    @Test
    fun registerCreatesAccountThenRejectsSameEmail() {
        click("Sign Up")
        type(0, "new@example.com")
        type(1, "secret3")
        click("Register")
        waitForToast("Please activate account in email.")
        // The new account's password is stored on the server in encoded form.
        assertEquals(Utils.encodePlainText("secret3"), TestServer.server.account("new@example.com")["loginpassword"])
        // The fields still hold the same email, so a second Register is refused.
        click("Register")
        waitForToast("Email already exists.")
        // Uses the first clickable "Register" node, not the button clicked before, to return to
        // login.
        compose.onAllNodes(hasText("Register") and hasClickAction()).onFirst().performClick()
        waitFor("Forgot Password")
    }

    @Test
    fun forgotPasswordIssuesTemporaryPassword() {
        TestServer.signUp("dan@example.com", "secret4")
        click("Forgot Password")
        type(0, "dan@example.com")
        click("Reset Password")
        waitForToast("Password sent to email successfully.")
        // The server records a temporary password for the account.
        compose.waitUntil(30_000) { TestServer.server.temporaryPassword("dan@example.com") != null }
        // The first clickable node leads back, and "Sign Up" confirms the login screen is showing.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        waitFor("Sign Up")
    }

    @Test
    fun createProfileUploadsPictureAndSavesAccount() {
        TestServer.signUp("eve@example.com", "secret5")
        login("eve@example.com", "secret5")
        waitFor("Please choose a country")
        pickPicture()
        // The create-profile fields come in the order first name, last name, age, job, about me.
        type(0, "Eve"); type(1, "Stone"); type(2, "31"); type(3, "Pilot"); type(4, "Flies planes")
        scrollAndClick("Please choose sex")
        click("Female")
        scrollAndClick("Please choose a country")
        scrollAndClick("Australia")
        scrollAndClick("Save")
        waitFor("Home")
        val account = TestServer.server.account("eve@example.com")
        // The sex choice is stored as "F". The country is stored with the coordinates the test
        // expects for Australia.
        assertEquals(listOf("Eve", "Stone", "31", "Pilot", "Flies planes", "F", "Australia", "-25.274398", "133.775136"),
            listOf("firstname", "lastname", "age", "job", "aboutme", "sex", "gmttimezonename", "latitude", "longitude")
                .map { account[it] })
        assertNotEquals("", account["picturesmall"])
        // Saving the profile also sets the birthday and a picture name on the server.
        assertNotEquals("", account["birthday"])
    }

    @Test
    fun errorsOfLoginRegisterAndForgotPassword() {
        TestServer.signUp("fay@example.com", "secret6")
        login("fay@example.com", "wrong")
        // A wrong password is refused with a toast.
        waitForToast("Login not successful.")
        click("Sign Up")
        click("Register")
        waitForToast("Email and password are required.")
        type(0, "not-an-email"); type(1, "secret")
        click("Register")
        waitForToast("Email format is not right.")
        compose.onAllNodes(hasText("Register") and hasClickAction()).onFirst().performClick()
        click("Forgot Password")
        click("Reset Password")
        waitForToast("Email is required.")
        type(0, "fay at example.com")
        click("Reset Password")
        waitForToast("Email format is not right.")
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("nobody@example.com")
        click("Reset Password")
        // A well-formed email with no account ends in the "Network Error" toast.
        waitForToast("Network Error")
    }

    @Test
    fun errorsOfCreateProfile() {
        TestServer.signUp("gus@example.com", "secret7")
        login("gus@example.com", "secret7")
        waitFor("Please choose a country")
        scrollAndClick("Save")
        waitForToast("Firstname is required.")
        // An age of 12 is refused.
        type(0, "Gus"); type(2, "12")
        scrollAndClick("Save")
        waitForToast("Age is not correct.")
        // Typing appends, so the age becomes "120". It passes the age check, because the next
        // refusal is about sex.
        type(2, "0")
        scrollAndClick("Save")
        waitForToast("Please choose sex.")
        scrollAndClick("Please choose sex"); click("Male")
        scrollAndClick("Save")
        waitForToast("Please choose a country.")
        // A failed picture upload is a failed save
        pickPicture()
        scrollAndClick("Please choose a country")
        scrollAndClick("Australia")
        // With the server down, the picture upload fails, and so does the save.
        TestServer.unreachable()
        scrollAndClick("Save")
        waitForToast("Save Profile failed.")
        TestServer.start()
        // The first name is still empty, so nothing from the failed save was stored.
        assertEquals("", TestServer.server.account("gus@example.com")["firstname"])
    }

    /** Picks the profile picture: a PNG that the gallery's content URI serves. */
    private fun pickPicture() {
        // Picking a picture registers an 80×80 PNG behind a content URI and clicks the button that
        // starts the picker.
        val picture = File.createTempFile("picture", ".png")
        ImageIO.write(BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB), "png", picture)
        val uri = Uri.parse("content://gallery.test/picture.png")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { picture.inputStream() }
        scrollAndClick("Choose Profile Picture")
        val activity = shadowOf(compose.activity)
        // The picker activity's result is delivered with the URI as its data.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
    }
}

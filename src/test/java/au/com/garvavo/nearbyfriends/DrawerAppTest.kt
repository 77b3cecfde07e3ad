package au.com.garvavo.nearbyfriends

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import au.com.garvavo.nearbyfriends.utils.Utils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity's drawer app after login, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DrawerAppTest : DrawerAppTestBase() {

    @Test
    fun drawerOpensEachDestinationNamesAndHighlightsIt() {
        // Visits every destination in turn, checking the screen it shows and the drawer's
        // highlight.
        loginAsMe()
        val items = listOf("Chat History", "Profile", "Settings", "Viewed By", "Search", "Latest 100 New",
            "Feedback", "Change Password", "Home")
        for (item in items) {
            drawer(item)
            // The drawer item is clickable, so a single non-clickable node with the item's text
            // means the screen names itself once.
            compose.onAllNodes(hasText(item) and !hasClickAction()).assertCountEquals(1)
            for (other in items) {
                // Exactly one item, the one just picked, may be selected.
                if (other == item) drawerItem(other).assertIsSelected() else drawerItem(other).assertIsNotSelected()
            }
        }
    }

    @Test
    fun homeShowsPeopleStepsReportsRecordsViewAndSendsMessage() {
        val me = me()
        woman("Amy", "Ash", job = "Nurse")
        val bea = woman("Bea", "Bell", age = "27", aboutme = "Loves hiking")
        // Filtering out men keeps Max off Home, so the list starts with the women.
        runBlocking { store.saveMale("no") }
        login()
        waitFor("Amy Ash")
        // Amy's default age of 25 is shown.
        compose.onNodeWithText("25").assertExists()
        click("Report This Person", substring = true)
        waitForToast("Thank you for your report. We will handle this in next 24 hours.")
        click("Next Person", substring = true)
        waitFor("Bea Bell")
        // The first clickable picture opens Bea's detail dialog.
        picture(0).performClick()
        waitFor("Loves hiking")
        // Opening the details records on the server that Max viewed Bea.
        until { viewersOf(bea).contains(me) }
        click("Send")
        waitForToast("Message is required.")
        type(0, "Hello Bea")
        click("Send")
        waitForToast("Message is send successfully.")
        // The sent message must reach the server with Max as sender and Bea as recipient.
        until { TestServer.server.messages().any { it["sms"] == "Hello Bea" && it["fromaccount_id"] == me && it["toaccount_id"] == bea } }
        // The details are gone after a successful send, so the dialog has closed.
        compose.onNodeWithText("Loves hiking").assertDoesNotExist()
        picture(0).performClick()
        waitFor("Loves hiking")
        click("Close")
        compose.onNodeWithText("Loves hiking").assertDoesNotExist()
    }

    @Test
    fun chatHistoryListsContactsAndSendsInTheDialog() {
        val me = me()
        val amy = woman("Amy", "Ash", aboutme = "Reads a lot")
        // Seeds one message from Amy to Max, so Amy is listed in Chat History.
        TestServer.sendMessage(amy, me, "Hi Max")
        login()
        drawer("Chat History")
        waitFor("Amy Ash", substring = true)
        click("Amy Ash", substring = true)
        // The dialog shows the conversation together with Amy's about-me text.
        waitFor("Hi Max")
        waitFor("Reads a lot", substring = true)
        type(0, "Hello Amy")
        click("Send")
        waitForToast("Message is send successfully.")
        until { TestServer.server.messages().any { it["sms"] == "Hello Amy" && it["fromaccount_id"] == me && it["toaccount_id"] == amy } }
        click("Amy Ash", substring = true)
        // Reopening shows the message just sent, so the dialog reloads the conversation each time
        // it opens.
        waitFor("Hello Amy")
        click("Close")
        compose.onNodeWithText("Hi Max").assertDoesNotExist()
    }

    @Test
    fun profileShowsSessionPicksPictureAndSaves() {
        loginAsMe()
        drawer("Profile")
        waitFor("me@example.com")
        compose.onNode(hasText("Max") and hasSetTextAction()).assertExists()
        compose.onNode(hasText("Moss") and hasSetTextAction()).assertExists()
        // Clicking the profile picture starts an activity for a result; the shadow then hands back
        // the picked picture's URI.
        scrolled(picture(0)).performClick()
        val activity = shadowOf(compose.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(pickedPicture()))
        compose.onNode(hasText("Max") and hasSetTextAction()).performTextReplacement("Maxim")
        // A failed upload is a failed save
        TestServer.unreachable()
        click("Save")
        waitForToast("Save Profile failed.")
        // The server restarts with its records intact, and the first name still being "Max" shows
        // that the failed save wrote nothing.
        TestServer.start()
        assertEquals("Max", TestServer.server.account("me@example.com")["firstname"])
        click("Save")
        waitForToast("Save profile successfully.")
        val account = TestServer.server.account("me@example.com")
        assertEquals("Maxim", account["firstname"])
        // The stored picture name ends in .jpg even though a PNG was picked.
        assertTrue(account["picturesmall"]!!.endsWith(".jpg"))
    }

    @Test
    fun settingsStoresFiltersAndSendsShowMe() {
        loginAsMe()
        drawer("Settings")
        waitFor("Show Me on Dating App")
        // Switches men off, sets ages 20–40 and distance To 500, and switches Show Me off.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("20")
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("40")
        compose.onAllNodes(hasSetTextAction())[3].performTextReplacement("500")
        scrolled(compose.onAllNodes(isToggleable())[2]).performClick()
        click("Confirm")
        waitForToast("You have update settings successfully.")
        // Waits for the last saved filter before reading the others. Distance From keeps its
        // default "0".
        until { runBlocking { store.getDistanceTo.first() } == "500" }
        assertEquals(listOf("no", "yes", "20", "40", "0"), runBlocking {
            listOf(store.getMale.first(), store.getFemale.first(), store.getAgeFrom.first(), store.getAgeTo.first(),
                store.getDistanceFrom.first())
        })
        // Switching Show Me off reaches the server as showflag "0".
        until { TestServer.server.account("me@example.com")["showflag"] == "0" }
    }

    @Test
    fun viewedByListsViewersNewestFirstAndSends() {
        val me = me()
        val amy = woman("Amy", "Ash")
        val bea = woman("Bea", "Bell", aboutme = "Plays chess")
        TestServer.view(me, amy)
        // Bea's view is recorded after Amy's, so Bea is the newer viewer.
        TestServer.view(me, bea)
        login()
        drawer("Viewed By")
        waitFor("Amy Ash")
        val top = { name: String -> compose.onNodeWithText(name).fetchSemanticsNode().boundsInRoot.top }
        // A smaller top means higher on screen, so Bea is listed above Amy.
        assertTrue(top("Bea Bell") < top("Amy Ash"))
        click("Bea Bell")
        waitFor("Plays chess")
        type(0, "Hi Bea")
        click("Send")
        waitForToast("Message is send successfully.")
        until { TestServer.server.messages().any { it["sms"] == "Hi Bea" && it["fromaccount_id"] == me && it["toaccount_id"] == bea } }
        click("Amy Ash")
        waitFor("Close")
        click("Close")
        compose.onNodeWithText("Close").assertDoesNotExist()
    }

    @Test
    fun searchKeywordMakesHomeShowMatchesOnly() {
        me()
        woman("Amy", "Ash", job = "Nurse")
        woman("Bea", "Bell", job = "Pilot")
        runBlocking { store.saveMale("no") }
        login()
        waitFor("Amy Ash")
        drawer("Search")
        // The keyword "pilot" matches Bea's job "Pilot" despite the different case.
        type(0, "pilot")
        click("Search")
        waitFor("Bea Bell")
        compose.onNodeWithText("Amy Ash").assertDoesNotExist()
        // Stepping on must not bring back Amy, who does not match the keyword.
        click("Next Person", substring = true)
        compose.waitForIdle()
        compose.onNodeWithText("Amy Ash").assertDoesNotExist()
    }

    @Test
    fun latestJoinedListsNewAccountsSendsAndStoresAdTime() {
        val me = me()
        woman("Amy", "Ash")
        val bea = woman("Bea", "Bell", aboutme = "Bakes bread")
        login()
        drawer("Latest 100 New")
        waitFor("Bea Bell")
        compose.onNodeWithText("Amy Ash").assertExists()
        // The base setup stores "0", so any other value means this visit wrote the ad time.
        until { runBlocking { store.getLastEpochTimeShowAds.first() } != "0" }
        assertTrue(System.currentTimeMillis() / 1000 - runBlocking { store.getLastEpochTimeShowAds.first() }.toLong() < 60)
        click("Bea Bell")
        waitFor("Bakes bread")
        type(0, "Nice bread")
        click("Send")
        waitForToast("Message is send successfully.")
        until { TestServer.server.messages().any { it["sms"] == "Nice bread" && it["fromaccount_id"] == me && it["toaccount_id"] == bea } }
        click("Bea Bell")
        waitFor("Close")
        click("Close")
        compose.onNodeWithText("Bakes bread").assertDoesNotExist()
    }

    @Test
    fun feedbackIsStoredOnTheServer() {
        val me = loginAsMe()
        drawer("Feedback")
        type(0, "Great app")
        click("Submit")
        waitForToast("You have submit successfully.")
        // Exactly one feedback entry exists, holding the text and Max's id.
        assertEquals(listOf("Great app" to me), TestServer.server.feedback().map { it["content"] to it["account_id"] })
    }

    @Test
    fun changePasswordThenLoginWithTheNewOne() {
        loginAsMe()
        drawer("Change Password")
        type(0, "newpass1")
        type(1, "newpass1")
        scrolled(compose.onNode(hasText("Change Password") and isButton())).performClick()
        waitForToast("You have change password successfully.")
        // The server stores the password in the form that Utils.encodePlainText produces.
        assertEquals(Utils.encodePlainText("newpass1"), TestServer.server.account("me@example.com")["loginpassword"])
        drawer("Logout")
        waitFor("Forgot Password")
        // login waits for "Latest 100 New", so it fails unless the new password is accepted.
        login(password = "newpass1")
    }

    @Test
    fun shareStartsSendIntentWithTheAppLink() {
        loginAsMe()
        drawer("Share")
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("text/plain", intent.type)
        // The shared text must contain the app's package id.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=au.com.garvavo.nearbyfriends"))
    }

    @Test
    fun logoutClearsSessionAndShowsLogin() {
        loginAsMe()
        drawer("Logout")
        assertEquals("SessionCleared", runBlocking { store.getLoginUserType.first() })
        waitFor("Forgot Password")
        val restart = shadowOf(compose.activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Masks the flags so only the clear-task bit is compared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}

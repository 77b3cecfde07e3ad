package au.com.garvavo.nearbyfriends

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The rules the drawer-app jobs rest on: filters, paging, empty lists, validation, the ad interval. */
@RunWith(RobolectricTestRunner::class)
class DrawerAppRulesTest : DrawerAppTestBase() {

    /**
     * On Settings the text fields come in the order age From, age To, distance From, distance To.
     */
    private fun field(index: Int) = scrolled(compose.onAllNodes(hasSetTextAction())[index])

    /**
     * On Settings the switches come in the order men, women, Show Me.
     */
    private fun toggle(index: Int) = scrolled(compose.onAllNodes(isToggleable())[index]).performClick()

    private fun absent(vararg texts: String) = texts.forEach { compose.onNodeWithText(it).assertDoesNotExist() }

    @Test
    fun settingsFiltersDecideWhomHomeShows() {
        me()
        woman("Amy", "Ash", age = "25")
        woman("Bea", "Bell", age = "45")
        // Carl is a man, so turning men off must exclude him whatever his age.
        TestServer.createAccount("carl@example.com", firstname = "Carl", lastname = "Cole", sex = "M", picture = uploadedPicture())
        login()
        drawer("Settings")
        // Men are turned off and the age range set to 20–30. Of Amy (25), Bea (45), Carl (man) and
        // Max (man), only Amy passes both filters.
        toggle(0)
        field(0).performTextReplacement("20")
        field(1).performTextReplacement("30")
        click("Confirm")
        // Waits until the store holds the new range before opening Home, so Home does not load
        // with the old filters.
        until { runBlocking { store.getAgeTo.first() } == "30" }
        drawer("Home")
        // Checks the view model's list itself, so excluded people are known to be absent and not
        // merely off-screen.
        until { compose.activity.homeViewModel.datingPeopleList.value?.map { it.firstname } == listOf("Amy") }
        waitFor("Amy Ash")
        // Steps twice to show that no excluded person turns up further along the list.
        repeat(2) {
            click("Next Person", substring = true)
            compose.waitForIdle()
            absent("Bea Bell", "Carl Cole", "Max Moss")
        }
    }

    @Test
    fun nextPersonLoadsTheNextPageAfterTheTenth() {
        me()
        for (i in 1..12) {
            // The zero padding gives exact names such as "Woman 03", which waitFor matches
            // exactly.
            TestServer.createAccount("w$i@example.com", firstname = "Woman", lastname = "%02d".format(i))
        }
        // With men filtered out, Max is not listed and Home holds only the twelve women.
        runBlocking { store.saveMale("no") }
        login()
        waitFor("Woman 01")
        // The eleventh and twelfth women can only appear if Next Person fetches past the first
        // ten.
        for (i in 2..12) {
            click("Next Person", substring = true)
            waitFor("Woman %02d".format(i))
        }
    }

    @Test
    fun emptyListsShowNoRows() {
        me()
        // Only Max exists and men are filtered out, so Home, Chat History and Viewed By all have
        // nothing to list.
        runBlocking { store.saveMale("no") }
        login()
        until { compose.activity.homeViewModel.datingPeopleList.value?.isEmpty() == true }
        absent("Max Moss")
        drawer("Chat History")
        until { compose.activity.chatHistoryViewModel.contactListResponseList.value?.isEmpty() == true }
        // Rows are detected by text fragments they would carry, so their absence means no row was
        // drawn.
        compose.onNodeWithText("Latest login time", substring = true).assertDoesNotExist()
        drawer("Viewed By")
        until { compose.activity.viewedByViewModel.viewedByResponseList.value?.isEmpty() == true }
        compose.onNodeWithText(" at ", substring = true).assertDoesNotExist()
    }

    @Test
    fun settingsValidation() {
        loginAsMe()
        drawer("Settings")
        // Turning both men and women off must be refused.
        toggle(0)
        toggle(1)
        click("Confirm")
        waitForToast("Men or Women is required.")
        toggle(1)
        // With women back on, an age From of 10 is refused.
        field(0).performTextReplacement("10")
        click("Confirm")
        waitForToast("The age range is not correct.")
        field(0).performTextReplacement("20")
        // A distance that is not a number is refused.
        field(2).performTextReplacement("near")
        click("Confirm")
        waitForToast("The distance range should be Integer.")
        // A "From" above its "To" is refused too
        field(2).performTextReplacement("50")
        field(3).performTextReplacement("40")
        // Clears earlier toasts, because the expected text is the same as the last one and
        // waitForToast accepts any toast already shown.
        ShadowToast.reset()
        click("Confirm")
        waitForToast("The distance range should be Integer.")
        // From 40 above To 30 is refused, just as the distance case is.
        field(0).performTextReplacement("40")
        field(1).performTextReplacement("30")
        ShadowToast.reset()
        click("Confirm")
        waitForToast("The age range is not correct.")
        // The stored age From is still the default "18", so none of the refused confirmations
        // saved anything.
        assertEquals("18", runBlocking { store.getAgeFrom.first() })
    }

    @Test
    fun profileAndPasswordValidation() {
        loginAsMe()
        drawer("Profile")
        // Finds the first-name field by its current text and empties it.
        scrolled(compose.onNode(hasText("Max") and hasSetTextAction())).performTextReplacement("")
        click("Save")
        waitForToast("Firstname is required.")
        // The emptied first-name field is field(0), so retyping restores "Max" before the age
        // check.
        field(0).performTextInput("Max")
        scrolled(compose.onNode(hasText("30") and hasSetTextAction())).performTextReplacement("12")
        click("Save")
        waitForToast("Age is not correct.")
        drawer("Change Password")
        // Matches the Button role so the screen title and the drawer item, which share this text,
        // are not clicked.
        scrolled(compose.onNode(hasText("Change Password") and isButton())).performClick()
        waitForToast("Two password are both required.")
        field(0).performTextInput("newpass1")
        field(1).performTextInput("newpass2")
        scrolled(compose.onNode(hasText("Change Password") and isButton())).performClick()
        waitForToast("Two password are not equal.")
        // The server still has "Max", so neither refused save reached it.
        assertEquals("Max", TestServer.server.account("me@example.com")["firstname"])
    }

    @Test
    fun messageFieldTakesAtMost26CharactersAndNeedsText() {
        val me = me()
        woman("Amy", "Ash")
        // Records that Amy viewed Max, so Amy appears in Max's Viewed By list.
        TestServer.view(me, TestServer.server.account("amy@example.com")["id"]!!)
        login()
        drawer("Viewed By")
        click("Amy Ash")
        waitFor("Close")
        // The 27-character input is refused as a whole, so the field stays empty and Send asks for
        // a message.
        field(0).performTextInput("x".repeat(27))
        click("Send")
        waitForToast("Message is required.")
        // Exactly 26 characters are kept, so the limit is inclusive at 26.
        field(0).performTextInput("x".repeat(26))
        compose.onNode(hasText("x".repeat(26)) and hasSetTextAction()).assertExists()
    }

    @Test
    fun interstitialAdIsAskedForAtMostHourly() {
        // An ad time 100 seconds old is too recent, so opening Latest 100 New must leave it
        // unchanged.
        val recent = (System.currentTimeMillis() / 1000 - 100).toString()
        runBlocking { store.saveLastEpochTimeShowAds(recent) }
        loginAsMe()
        drawer("Latest 100 New")
        waitFor("Max Moss")
        assertEquals(recent, runBlocking { store.getLastEpochTimeShowAds.first() })
        // An ad time exactly 3600 seconds old counts as due, so the next visit must store a new
        // time.
        runBlocking { store.saveLastEpochTimeShowAds((System.currentTimeMillis() / 1000 - 3600).toString()) }
        drawer("Home")
        drawer("Latest 100 New")
        // A stored time less than 60 seconds old counts as written just now.
        until { System.currentTimeMillis() / 1000 - runBlocking { store.getLastEpochTimeShowAds.first() }.toLong() < 60 }
        assertTrue(runBlocking { store.getLastEpochTimeShowAds.first() } != recent)
    }
}

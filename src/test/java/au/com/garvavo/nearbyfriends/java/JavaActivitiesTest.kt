/*
 * Runs each activity under Robolectric against the in-process TestServer. Every test first seeds
 * server data through TestServer's HTTP helpers, optionally fills the static Utils session with
 * session(), then launches the screen. It types into EditTexts and clicks, idling the main looper
 * after each click. It then asserts on the latest toast, the next started Intent, the "settings"
 * SharedPreferences, the Utils globals, and the server's stored accounts, feedback and passwords.
 * setUp must run first each time, because server data and the Utils globals are shared across
 * tests.
 */
package au.com.garvavo.nearbyfriends.java

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import au.com.garvavo.nearbyfriends.ChangePasswordActivity
import au.com.garvavo.nearbyfriends.FeedbackActivity
import au.com.garvavo.nearbyfriends.ForgotPasswordActivity
import au.com.garvavo.nearbyfriends.LatestJoinedActivity
import au.com.garvavo.nearbyfriends.LoginActivity
import au.com.garvavo.nearbyfriends.MainActivity
import au.com.garvavo.nearbyfriends.MessageContactedListActivity
import au.com.garvavo.nearbyfriends.R
import au.com.garvavo.nearbyfriends.RegisterActivity
import au.com.garvavo.nearbyfriends.SettingsActivity
import au.com.garvavo.nearbyfriends.SplashActivity
import au.com.garvavo.nearbyfriends.TestServer
import au.com.garvavo.nearbyfriends.data.model.DatingPeople
import au.com.garvavo.nearbyfriends.ViewedByActivity
import au.com.garvavo.nearbyfriends.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** The ten Java activities, each started by its Intent, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class JavaActivitiesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The getter fetches the preferences again on each use, from the same "settings" file whose
     * keys the activities write and these tests read back.
     */
    private val settings get() = app.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // start() points Utils.remoteRestApiAddressWithPort back at the server, which undoes an
        // unreachable() call left by an earlier test. reset() empties the server so every test
        // seeds its own accounts.
        TestServer.start()
        TestServer.reset()
        // AsyncTask bodies run in place; their onPostExecute waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        // With this key set, SplashActivity routes to LoginActivity. The splash test removes it to
        // cover the first-use route.
        settings.edit().putString("isAppUsedFirstTime", "1").commit()
        // These globals are static and outlive a single test, so they are cleared here. session()
        // fills them again when a test needs a logged-in user.
        Utils.globalId = ""; Utils.requestHeaderToken = ""; Utils.globalEmail = ""; Utils.globalSex = ""
        Utils.globalShowFlag = ""; Utils.globalActivityNameFrom = ""
        // A baseline of "0" lets the login test see the simulated GPS fix replace it.
        Utils.globalLatitude = "0"; Utils.globalLongitude = "0"
    }

    @After
    fun tearDown() {
        // Drains any posted onPostExecute callbacks before the executor override is undone, so
        // they cannot run under the next test.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowPausedAsyncTask.reset()
    }

    /**
     * setup() drives the activity through create, start and resume. Only the instance is kept, so
     * these activities are never destroyed explicitly.
     */
    private fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * nextStartedActivity removes the Intent it returns. Each call therefore sees only activities
     * started since the previous call, and gives null when none were started.
     */
    private fun started(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * Returns the text of the most recent toast. An assertion right after a click is only
     * meaningful if that click shows a new toast.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Running the main looper here lets the request's onPostExecute and any posted UI work
        // finish before the caller asserts.
        idle()
    }

    /** Logs in on the server and keeps the session where the activities read it. */
    private fun session(email: String) {
        // Uses the createAccount default password, so this works only for accounts seeded without
        // a custom password.
        val me = TestServer.login(email, "secret1")
        Utils.globalId = me["id"].asString
        Utils.requestHeaderToken = me["logintoken"].asString
        Utils.globalEmail = email
        Utils.globalSex = me["sex"].asString
        // Copies the same fields the activities read from Utils after a real login, so screens
        // that need a session can be launched directly.
        Utils.globalShowFlag = me["showflag"].asString
    }

    /**
     * Produces an 8×8 RGB image encoded as PNG by javax.imageio. It gives the upload endpoint real
     * image bytes that the app can turn into a bitmap, as the list tests assert.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    @Test
    fun splashRoutesFirstUseToMainElseToLogin() {
        // With no stored flag Splash starts MainActivity, and with "1" it starts LoginActivity.
        settings.edit().remove("isAppUsedFirstTime").commit()
        assertEquals(MainActivity::class.java.name, started(launch(SplashActivity::class.java)))
        settings.edit().putString("isAppUsedFirstTime", "1").commit()
        assertEquals(LoginActivity::class.java.name, started(launch(SplashActivity::class.java)))
    }

    @Test
    fun loginLogsInRoutesAndLinksToSignUpAndForgotPassword() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -33.86; longitude = 151.2
        })
        TestServer.createAccount("temp@example.com")
        val id = TestServer.createAccount("amy@example.com")
        // Asks the server for a temporary password on the temp account. Logging in with it must
        // lead to ChangePasswordActivity and record LoginActivity as the screen it came from.
        TestServer.post("restphp/AssembleAccountResourcephp/forgotPassword.php", mapOf("email" to "temp@example.com",
            "accounttype" to Utils.getAccountType(Utils.appName), "appName" to Utils.appName))

        var login = launch(LoginActivity::class.java)
        assertEquals("-33.86", Utils.globalLatitude)
        login.type(R.id.login_editext_username, "temp@example.com")
        login.type(R.id.login_editext_password, TestServer.server.temporaryPassword("temp@example.com"))
        login.click(R.id.login_btn_loginwithcupiddatingaccount)
        assertEquals(ChangePasswordActivity::class.java.name, started(login))
        assertEquals("LoginActivity", Utils.globalActivityNameFrom)

        settings.edit().remove("LoginUserType").commit()
        login = launch(LoginActivity::class.java)
        login.type(R.id.login_editext_username, "amy@example.com")
        login.type(R.id.login_editext_password, "secret1")
        login.click(R.id.login_btn_loginwithcupiddatingaccount)
        assertEquals(MainActivity::class.java.name, started(login))
        // After a normal login, the account id is in Utils and the email plus the hashed password
        // are in preferences.
        assertEquals(id, Utils.globalId)
        assertEquals("amy@example.com", settings.getString("email", null))
        assertEquals(Utils.encodePlainText("secret1"), settings.getString("loginpassword", null))
        // Counts the location listeners before a second LoginActivity is built and destroyed. An
        // equal count afterwards shows that destroy removes the listener the activity added.
        val listeners = shadowOf(locationManager).locationUpdateListeners.size
        // The controller is kept so the activity can be destroyed. With credentials now saved,
        // this launch logs in without any typing and starts MainActivity once the looper idles.
        val relogin = Robolectric.buildActivity(LoginActivity::class.java).setup()
        idle()
        assertEquals(MainActivity::class.java.name, started(relogin.get()))
        relogin.destroy()
        assertEquals(listeners, shadowOf(locationManager).locationUpdateListeners.size)
        // The login sent the simulated fix, so the server's stored latitude becomes -33.86.
        assertEquals("-33.86", TestServer.server.account("amy@example.com")!!["latitude"])

        // Reuses the first LoginActivity instance. Only the password changes, so the email is
        // still the valid one.
        login.type(R.id.login_editext_password, "wrong")
        login.click(R.id.login_btn_loginwithcupiddatingaccount)
        assertEquals("Login not successful.", toast())

        login.click(R.id.login_btn_forgotpassword)
        assertEquals(ForgotPasswordActivity::class.java.name, started(login))
        // The create-account link is a ClickableSpan inside the text, not a button. The test
        // fetches the first span over the whole text and calls onClick on it directly.
        val createAccount: TextView = login.findViewById(R.id.login_txt_createaccount)
        (createAccount.text as Spanned).getSpans(0, createAccount.text.length, ClickableSpan::class.java)[0]
            .onClick(createAccount)
        assertEquals(RegisterActivity::class.java.name, started(login))
    }

    @Test
    fun registerCreatesTheAccountOnceOnly() {
        val register = launch(RegisterActivity::class.java)
        register.type(R.id.createaccount_editext_email, "new@example.com")
        register.type(R.id.createaccount_editext_password, "secret1")
        // The first save succeeds: it shows a toast, opens LoginActivity, and stores the password
        // on the server as its hash.
        register.click(R.id.createaccount_btn_save)
        assertEquals("Please activate account in email.", toast())
        assertEquals(LoginActivity::class.java.name, started(register))
        assertEquals(Utils.encodePlainText("secret1"), TestServer.server.account("new@example.com")!!["loginpassword"])

        // The same email a second time is refused. The earlier Intent was already consumed, so
        // null means nothing new was started.
        register.click(R.id.createaccount_btn_save)
        assertEquals("Email already exists.", toast())
        assertNull(started(register))
    }

    @Test
    fun forgotPasswordSendsATemporaryPassword() {
        TestServer.createAccount("amy@example.com")
        val forgot = launch(ForgotPasswordActivity::class.java)
        forgot.type(R.id.forgotpassword_editext_email, "amy@example.com")
        forgot.click(R.id.forgotpassword_btn_save)
        assertEquals("Password sent to email successfully.", toast())
        assertEquals(LoginActivity::class.java.name, started(forgot))
        assertNotNull(TestServer.server.temporaryPassword("amy@example.com"))

        // An email unknown to the server gives the same "Network Error" toast as a failed
        // connection.
        forgot.type(R.id.forgotpassword_editext_email, "nobody@example.com")
        forgot.click(R.id.forgotpassword_btn_save)
        assertEquals("Network Error", toast())
    }

    @Test
    fun changePasswordChangesItOnTheServer() {
        TestServer.createAccount("amy@example.com")
        // ChangePasswordActivity takes the account id and token from the Utils session.
        session("amy@example.com")
        val change = launch(ChangePasswordActivity::class.java)
        change.type(R.id.changepassword_editext_password1, "newpass1")
        change.type(R.id.changepassword_editext_password2, "newpass1")
        change.click(R.id.changepassword_btn_save)
        assertEquals("Password is changed successfully.", toast())
        assertEquals(LoginActivity::class.java.name, started(change))
        assertEquals(Utils.encodePlainText("newpass1"), TestServer.server.account("amy@example.com")!!["loginpassword"])

        // The back arrow leads to MainActivity.
        change.click(R.id.changepassword_btn_leftarrow)
        assertEquals(MainActivity::class.java.name, started(change))
    }

    @Test
    fun feedbackIsStoredOnTheServer() {
        val id = TestServer.createAccount("amy@example.com")
        session("amy@example.com")
        val feedback = launch(FeedbackActivity::class.java)
        feedback.type(R.id.feedback_content, "Nice app")
        feedback.click(R.id.feedback_btn_submit)
        assertEquals("Thank you for your feedback.", toast())
        // The server stores the typed text together with the session's account id.
        assertEquals("Nice app", TestServer.server.feedback()[0]["content"])
        assertEquals(id, TestServer.server.feedback()[0]["account_id"])
    }

    @Test
    fun settingsStoresTheFiltersAndSendsTheShowMeFlag() {
        TestServer.createAccount("amy@example.com", sex = "F")
        session("amy@example.com")
        val screen = launch(SettingsActivity::class.java)
        // The women option starts with the "graytag" tag before any click.
        assertEquals("graytag", screen.findViewById<View>(R.id.settings_showme_women_radio).tag)
        screen.click(R.id.settings_showme_women_radio)
        screen.click(R.id.settings_showme_on_meetme_radio)
        screen.type(R.id.settings_showages_input_from, "25")
        screen.type(R.id.settings_showages_input_to, "40")
        screen.type(R.id.settings_showdistance_input_to, "500")
        screen.click(R.id.settings_btn_save)
        assertEquals("Save Settings Successfully", toast())
        // Both sexes end up "yes" and distanceFrom is "0" even though no from-distance is typed.
        // Only the age range and the upper distance come from input.
        assertEquals(listOf("yes", "yes", "25", "40", "0", "500"),
            listOf("male", "female", "ageFrom", "ageTo", "distanceFrom", "distanceTo").map { settings.getString(it, null) })
        assertEquals("0", Utils.globalShowFlag)
        // The show-me change is stored locally and also sent to the server, which stores the same
        // "0".
        assertEquals("0", TestServer.server.account("amy@example.com")!!["showflag"])
    }

    @Test
    fun latestJoinedListsPagesAndRefreshes() {
        val picture = TestServer.uploadPicture(png())
        // 21 accounts are created, and only the last one gets the uploaded picture. The newest is
        // listed first, so row 0 is P21, and the first page holds 20 rows.
        for (i in 1..21) TestServer.createAccount("p$i@example.com", firstname = "P$i", picture = if (i == 21) picture else "")
        val latest = launch(LatestJoinedActivity::class.java)
        val list = latest.findViewById<ListView>(R.id.listView_latest100)
        assertEquals(20, list.adapter.count)
        val row = list.adapter.getView(0, null, list)
        assertEquals("P21 User", row.findViewById<TextView>(R.id.row_name).text.toString())
        val picture21 = (list.adapter.getItem(0) as DatingPeople).profilePictureBitmapSmall
        assertNotNull(picture21)
        // The ImageView shows the very bitmap cached on the DatingPeople item, not a separately
        // decoded copy.
        assertSame(picture21, (row.findViewById<ImageView>(R.id.row_image).drawable as BitmapDrawable).bitmap)

        latest.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING)
        // First visible 14 plus 6 visible reaches the total of 20. After a fling, that loads the
        // next page and brings in the 21st account.
        latest.onScroll(list, 14, 6, 20)
        idle()
        assertEquals(21, list.adapter.count)

        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection triggers a refresh without a gesture. The refresh reloads only the first
        // page, so the count drops back to 20.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(
            latest.findViewById<SwipeRefreshLayout>(R.id.swipeContainer_latest100), "mListener").onRefresh()
        idle()
        assertEquals(20, list.adapter.count)

        // A refresh that fails keeps the rows shown
        TestServer.unreachable()
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(
            latest.findViewById<SwipeRefreshLayout>(R.id.swipeContainer_latest100), "mListener").onRefresh()
        idle()
        assertEquals("Network Error", toast())
        // After the failed refresh, the rows loaded before stay shown.
        assertEquals(20, list.adapter.count)
    }

    @Test
    fun messageContactedListShowsContactsOrTheEmptyImage() {
        val me = TestServer.createAccount("amy@example.com")
        val other = TestServer.createAccount("ben@example.com", firstname = "Ben", lastname = "Lee")
        session("amy@example.com")
        var contacts = launch(MessageContactedListActivity::class.java)
        assertEquals(View.VISIBLE,
            contacts.findViewById<View>(R.id.messagecontactedlist_oops_nomessagecontactedlist).visibility)

        // The message goes from the other account to the session user. The list opened afterwards
        // shows that sender as a contact.
        TestServer.sendMessage(other, me, "Hello")
        contacts = launch(MessageContactedListActivity::class.java)
        val list = contacts.findViewById<ListView>(R.id.listView_messagecontactedlist)
        // The empty-state image is hidden once at least one row exists.
        assertEquals(View.GONE, contacts.findViewById<View>(R.id.messagecontactedlist_oops_nomessagecontactedlist).visibility)
        assertEquals(1, list.adapter.count)
        assertEquals("Ben Lee", list.adapter.getView(0, null, list).findViewById<TextView>(R.id.row_name).text.toString())
    }

    @Test
    fun viewedByListsViewersWithAPictureOrTheEmptyImage() {
        val me = TestServer.createAccount("amy@example.com")
        val withPicture = TestServer.createAccount("ben@example.com", firstname = "Ben", picture = TestServer.uploadPicture(png()))
        val withoutPicture = TestServer.createAccount("cat@example.com", firstname = "Cat")
        session("amy@example.com")
        var viewedBy = launch(ViewedByActivity::class.java)
        assertEquals(View.VISIBLE, viewedBy.findViewById<View>(R.id.viewedby_oops_nomessagecontactedlist).visibility)

        TestServer.view(me, withoutPicture)
        // Two accounts view the session user, but only the one with a picture is listed, so the
        // count is 1.
        TestServer.view(me, withPicture)
        viewedBy = launch(ViewedByActivity::class.java)
        val list = viewedBy.findViewById<ListView>(R.id.listView_viewedby)
        assertEquals(View.GONE, viewedBy.findViewById<View>(R.id.viewedby_oops_nomessagecontactedlist).visibility)
        assertEquals(1, list.adapter.count)
        assertEquals("Ben User", list.adapter.getView(0, null, list).findViewById<TextView>(R.id.row_name).text.toString())

        // A later page that fails shows the error
        TestServer.unreachable()
        viewedBy.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING)
        // First visible 0 plus 1 visible reaches the total of 1, which asks for the next page.
        // With the server unreachable, that request fails.
        viewedBy.onScroll(list, 0, 1, 1)
        idle()
        assertEquals("Network Error", toast())
        // The failed page load leaves the row already shown in place.
        assertEquals(1, list.adapter.count)
    }

    @Test
    fun emailAndPasswordErrorsAreToastedAndNothingIsSent() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val login = launch(LoginActivity::class.java)
        val register = launch(RegisterActivity::class.java)
        val forgot = launch(ForgotPasswordActivity::class.java)
        // Holds each screen's view ids. The forgot-password screen has no password field, so null
        // skips the password case for it.
        class Form(val activity: Activity, val email: Int, val password: Int?, val save: Int)
        for (form in listOf(
            Form(login, R.id.login_editext_username, R.id.login_editext_password, R.id.login_btn_loginwithcupiddatingaccount),
            Form(register, R.id.createaccount_editext_email, R.id.createaccount_editext_password, R.id.createaccount_btn_save),
            Form(forgot, R.id.forgotpassword_editext_email, null, R.id.forgotpassword_btn_save))) {
            // Both an empty email and one without "@" give the same format error.
            for (typed in listOf("", "amy.example.com")) {
                form.activity.type(form.email, typed)
                form.activity.click(form.save)
                assertEquals("Email format is incorrect.", toast())
            }
            if (form.password != null) {
                form.activity.type(form.email, "amy@example.com")
                // A single visible character padded with spaces counts as a missing password. The
                // change-password screen below also rejects "a".
                form.activity.type(form.password, " x ")
                form.activity.click(form.save)
                assertEquals("Password is required.", toast())
            }
            // A rejected form starts no screen.
            assertNull(started(form.activity))
        }
        // No account exists for the valid email, so none of the forms reached the server's
        // sign-up.
        assertNull(TestServer.server.account("amy@example.com"))
    }

    @Test
    fun passwordFeedbackAndRangeErrorsAreToasted() {
        // No session is set up here, so Utils.globalId and the request token stay empty from
        // setUp.
        val change = launch(ChangePasswordActivity::class.java)
        change.type(R.id.changepassword_editext_password1, "a")
        change.type(R.id.changepassword_editext_password2, "a")
        change.click(R.id.changepassword_btn_save)
        assertEquals("Password is required.", toast())
        change.type(R.id.changepassword_editext_password1, "secret1")
        change.type(R.id.changepassword_editext_password2, "secret2")
        change.click(R.id.changepassword_btn_save)
        assertEquals("Two passwords don't match.", toast())
        assertNull(started(change))

        val feedback = launch(FeedbackActivity::class.java)
        feedback.type(R.id.feedback_content, "   ")
        feedback.click(R.id.feedback_btn_submit)
        assertEquals("Please type a feedback.", toast())
        // Blank feedback never reaches the server.
        assertEquals(0, TestServer.server.feedback().size)

        val screen = launch(SettingsActivity::class.java)
        // Each four-string list is destructured through List's component1 to component4. Ages fail
        // for a low bound of 17, a high bound of 151, a reversed range or an empty bound.
        // Distances fail for -1 or non-digits.
        for ((from, to, distance, message) in listOf(
            listOf("17", "40", "10", "The age range is not correct"),
            listOf("18", "151", "10", "The age range is not correct"),
            listOf("40", "30", "10", "The age range is not correct"),
            listOf("18", "", "10", "The age range is not correct"),
            listOf("18", "150", "-1", "The distance range should be Integer"),
            listOf("18", "150", "ten", "The distance range should be Integer"))) {
            screen.type(R.id.settings_showages_input_from, from)
            screen.type(R.id.settings_showages_input_to, to)
            screen.type(R.id.settings_showdistance_input_to, distance)
            screen.click(R.id.settings_btn_save)
            assertEquals(message, toast())
        }
        // None of the rejected attempts wrote the filters to preferences.
        assertNull(settings.getString("ageFrom", null))
        // Without a session the server refuses the show-me flag
        screen.type(R.id.settings_showdistance_input_to, "10")
        screen.click(R.id.settings_btn_save)
        assertEquals("Network Error", toast())
        // The failed request leaves globalShowFlag at the empty value set in setUp.
        assertEquals("", Utils.globalShowFlag)
    }
}

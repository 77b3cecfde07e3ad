/*
 * Decides at launch whether to show a first-run onboarding slider or the login screen, and
 * implements that slider with a consent gate. WelcomeScreen reads a stored first-use flag
 * synchronously. When the flag is null or empty it shows HorizontalPagerWithImage; otherwise it
 * shows LoginScreen. The slider shows four images and then a consent page, whose checkbox, two
 * legal-text dialogs and Continue button share remembered state inside that one composable.
 * Continue proceeds only when the checkbox is ticked: it saves "no" as the flag, so the next
 * WelcomeScreen check finds a non-empty value, then navigates to login and drops the welcome route
 * from the back stack.
 */
package au.com.garvavo.nearbyfriends.view

import android.text.SpannableStringBuilder
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.text.HtmlCompat
import androidx.navigation.NavController
import au.com.garvavo.nearbyfriends.R
import au.com.garvavo.nearbyfriends.data.DatingAppStore
import au.com.garvavo.nearbyfriends.viewmodel.LoginViewModel
import com.google.accompanist.pager.HorizontalPagerIndicator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Chooses between onboarding and login from a persisted flag. Nothing here remembers the result,
 * so the check below runs again on every recomposition.
 */
@Composable
fun WelcomeScreen(navController: NavController,loginViewModel: LoginViewModel) {
    val context = LocalContext.current
    // The store is built from the current Android context and is not remembered, so each
    // recomposition constructs a fresh instance.
    val store = DatingAppStore(context)
    // runBlocking holds the calling thread until first() receives the flow's first emission, which
    // gives the if below a plain String? to branch on during composition. first() then stops
    // collecting, so later changes to the flag do not recompose this screen.
    val isAppUsedFirstTime: String? = runBlocking { store.getIsAppUsedFirstTime.first() }

    // Null or "" means the flag was never written, so the onboarding slider is shown. Any
    // non-empty value, such as the "no" written by the Continue button, sends the user straight to
    // LoginScreen.
    if (isAppUsedFirstTime.isNullOrEmpty()) {

        // HorizontalPagerWithImage indexes this list only for pages 0 to 3, so it must hold at
        // least four drawables in display order. Page 4 is the consent form, not an image.
        val images = listOf(
            R.drawable.ad01,
            R.drawable.ad02,
            R.drawable.ad03,
            R.drawable.ad04,
            R.drawable.backarrowempty
        )

        Column(modifier = Modifier) {
            // The slider receives the NavController so its Continue button can leave this screen
            // on its own. WelcomeScreen does not observe the consent result.
            HorizontalPagerWithImage(images = images,navController=navController)

        }
    }
    else {
        // LoginScreen receives the same NavController and view model that were passed in, so login
        // navigation happens on the caller's graph.
        LoginScreen(navController =  navController,loginViewModel)
    }

}

/**
 * Horizontal paged image slider
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun HorizontalPagerWithImage(navController: NavController, images: List<Int>) {
    // The page count is fixed at 5 rather than taken from images.size. It must agree with the page
    // < 4 split below and with the indicator's pageCount, or the dots and the pages drift apart.
    val pagerState = rememberPagerState(pageCount = { 5 })
    val context = LocalContext.current
    val store = DatingAppStore(context)
    // Holds the consent checkbox state. It is remembered only while this composable stays in
    // composition, so it starts unticked each time the slider is shown anew. Continue reads it to
    // choose between saving and showing the toast.
    var myState by remember { mutableStateOf(false) }
    // These two flags are set by the clickable Surfaces in the consent row and cleared by each
    // dialog's Close button or dismiss request. While a flag is true, its Dialog is composed after
    // the Box.
    var showDlgTerms by remember { mutableStateOf(false) }
    var showDlgPrivacy by remember { mutableStateOf(false) }

    // Box stacks its children, so the indicator declared after the pager is drawn on top of it and
    // can be aligned to the bottom edge.
    Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()) {
        // Pages 0 to 3 show full-size images, and index 4, the last of the 5 pages, falls into the
        // else branch and shows the consent form. For example, page 2 draws images[2].
        HorizontalPager(state = pagerState) { page ->
            if (page < 4) {
                // ContentScale.Crop fills both width and height and trims the overflow, so images
                // with another aspect ratio are cut rather than letterboxed.
                Image(
                    painter = painterResource(id = images[page]),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Last page: consent to the terms and continue
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(Color.Transparent),
                    contentAlignment = Alignment.Center
                ) {
                    // Two stacked white rows form the consent form, centred in the page by the
                    // enclosing Box's Alignment.Center.
                    Column(modifier = Modifier) {
                        Row(
                            modifier = Modifier
                                .background(Color.White)
                                .fillMaxWidth()
                                .padding(6.dp)
                                .height(24.dp),
                            horizontalArrangement = Arrangement.SpaceAround,
                            verticalAlignment = Alignment.Top
                        ) {
                            // onCheckedChange writes straight back to myState, so the checkbox
                            // changes only when this state changes.
                            Checkbox(checked = myState, onCheckedChange = { myState = it })
                            Text(text = "I agree to", color = Color.Gray)
                            // Surface with onClick makes the label clickable. A click only opens
                            // the dialog and leaves the checkbox as it is.
                            Surface(onClick = { showDlgTerms = true }) {
                                Text("Terms of Use")
                            }
                            Text(text = " and ", color = Color.Gray)
                            Surface(onClick = { showDlgPrivacy = true }) {
                                Text("Privacy Policy")
                            }
                            // A weighted child takes all the width left after the other children
                            // are measured. This Spacer therefore absorbs the remainder,
                            // Arrangement.SpaceAround has no free space to spread, and the items
                            // sit packed toward the start of the row.
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        Row(
                            modifier = Modifier
                                .background(Color.White)
                                .fillMaxWidth()
                                .padding(6.dp)
                                .height(60.dp),
                            horizontalArrangement = Arrangement.SpaceAround,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The button stays enabled whether or not the box is ticked. The
                            // consent check happens inside onClick, so an unticked box produces a
                            // toast rather than a disabled button.
                            Button(
                                onClick = {
                                    if (myState) {
                                        // runBlocking waits for saveIsAppUsedFirstTime to return
                                        // before navigate is called, so the flag is written by the
                                        // time the login screen is requested.
                                        runBlocking { store.saveIsAppUsedFirstTime("no") }
                                        // Popping up to and including "welcomescreen" removes it
                                        // from the back stack, so back from the login screen cannot
                                        // return to this slider.
                                        navController.navigate("loginscreen") {
                                            popUpTo("welcomescreen") {
                                                inclusive = true
                                            }
                                        }
                                    } else {
                                        // Shown on every press while the box is unticked. Nothing
                                        // else changes, so the user stays on the consent page.
                                        Toast.makeText(context, "Please accept the terms to continue", Toast.LENGTH_SHORT).show()
                                    }
                                },
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.White,
                                    contentColor = Color(0xFF86D861)
                                ),
                                border = BorderStroke(1.dp, Color(0xFF86D861))
                            ) {
                                Text("Continue")
                            }
                        }
                    }
                }
            }
        }

        // The indicator's pageCount is passed separately from pagerState, so it must stay equal to
        // the pager's 5 pages. It reads the pager's current page to choose which dot to highlight.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = 5,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 10.dp)
        )
    }

    // The dialogs are declared outside the Box but in the same composable, so each appears over
    // the slider whenever its flag is true.
    if (showDlgTerms) {
        // Back press and taps outside are turned off, so neither calls onDismissRequest. The Close
        // button below is the way out, and it clears the same flag.
        Dialog(onDismissRequest = {
            showDlgTerms = false
        }, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),) {
            // The terms are built as an HTML string in the dialog's content body, so the
            // concatenation runs again on each recomposition of that content.
            var s = "<b>Agreement to Terms of Use</b><br /><br />"
            s+="This Dating App reserves the right, at its sole discretion, to change, modify, add or remove portions of these Terms of Use, at any time. It is your responsibility to check these Terms of Use periodically for changes. Your continued use of the Site following the posting of changes will mean that you accept and agree to the changes. As long as you comply with these Terms of Use, This Dating App grants you a personal, non-exclusive, non-transferable, limited privilege to enter and use the Site.<br /><br />"
            s+="<b>Content</b><br /><br />"
            s+="All text, graphics, user interfaces, visual interfaces, photographs, trademarks, logos, sounds, music, artwork and computer code, including but not limited to the design, structure, selection, coordination, expression and arrangement of such Content, contained on the Site is owned, controlled or licensed by or to This Dating App, and is protected by trade dress, copyright, patent and trademark laws, and various other intellectual property rights and unfair competition laws.<br /><br />"
            s+="<b>Your Use of the Site</b><br /><br />"
            s+="You may not use any automatic device, program, algorithm or methodology, or any similar or equivalent manual process, to access, acquire, copy or monitor any portion of the Site or any Content, or in any way reproduce or circumvent the navigational structure or presentation of the Site or any Content, to obtain or attempt to obtain any materials, documents or information through any means not purposely made available through the Site. This Dating App reserves the right to bar any such activity.<br /><br />"
            s+="<b>Other Terms and Conditions</b><br /><br />"
            s+="Additional terms and conditions may apply to purchases of goods or services and to specific portions or features of the Site, including contests, promotions or other similar features, all of which terms are made a part of these Terms of Use by this reference. You agree to abide by such other terms and conditions, including where applicable representing that you are of sufficient legal age to use or participate in such service or feature. If there is a conflict between these Terms of Use and the terms posted for or applicable to a specific portion of the Site or for any service offered on or through the Site, the latter terms shall control with respect to your use of that portion of the Site or the specific service."
            // fromHtml in compact mode turns <b> into bold spans and <br /> into newlines.
            // Wrapping s in a SpannableStringBuilder and calling toString() yields the same
            // characters as s.
            val spanned = HtmlCompat.fromHtml(
                SpannableStringBuilder(s).toString(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            // fillMaxSize combined with verticalScroll lets the long text scroll inside the
            // dialog, and the Close button is reached by scrolling to the end.
            Column(modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(18.dp)
                .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

                // toString() on the Spanned keeps only the characters, so the bold styling from
                // the <b> tags is not shown. The line breaks from <br /> remain as newline
                // characters.
                Text(text = spanned.toString())
                Spacer(modifier = Modifier.height(20.dp))
                // Clearing the flag removes the Dialog from composition on the next recomposition.
                Button(onClick = { showDlgTerms = false }) {
                    Text("Close")
                }

            }
        }
    }
    // Works the same way as the terms dialog, with showDlgPrivacy as its flag.
    if (showDlgPrivacy) {
        Dialog(onDismissRequest = {
            showDlgPrivacy = false
        }, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),) {
            // The policy text follows the same HTML pattern. Each section is separated by <br
            // /><br />, placed either at the end of one piece or at the start of the next, and a
            // piece with neither would run straight into the following heading.
            var s = "<b>This Dating App PRIVACY POLICY FOR APP USERS</b><br /><br />"
            s+="This Dating App knows that you care about how your personal information is used and shared, and we take your privacy seriously. Please read the following to learn more about our privacy practices (\"Privacy Policy\"). By using a mobile application that incorporates or utilizes This Dating App' services (collectively, the \"Services\") you accept the practices outlined in this Privacy Policy.<br /><br />"
            s+="<b>WHAT DOES THIS PRIVACY POLICY COVER?</b><br /><br />"
            s+="This Privacy Policy covers This Dating App' treatment of personally identifiable information (\"Personal Information\") that This Dating App gathers when you access or use the Services. As part of our Services, we provide mobile application developers (\"Developers\") with access to a development platform that they use to create mobile applications (\"Apps\"). Developers may optionally elect to collect certain information from you through their Apps using various features of the Service. When you use one of these Apps, we may collect certain Personal Information from you as part of this process, as further set forth in this Privacy Policy. This Privacy Policy does not cover (i) use of information by third parties we do not control (including Developers), or (ii) our collection or use of Personal Information collected other than through Apps (e.g., through use of our websites). Our collection and use of information via our Website is covered in our Website Privacy Policy.<br /><br />"
            s+="<b>WHAT PERSONAL INFORMATION DOES This Dating App COLLECT?</b><br /><br />"
            s+="We collect the following types of information from you when you use one of our Developer's Apps: your IP address (including country of origin), App version, device operating system (including version), device make and model, UDID or other unique device identifier (only in anonymized form i.e., not associated with any other personally identifiable information), and the current time each time you launch an App. In addition, while you are using an App, we collect information regarding the various actions and paths you take when using that App (\"Events\"), including a timestamp associated with each Event.<br /><br />"
            s+="Cookies/SessionIDs - Although the Services do not place cookies on your device when you use an App, each time you launch an App, we assign a unique session ID (a \"Session ID\") to that launch of the App which we associate with the other information that we collect during your use of the App during that launch session. We do not associate Session IDs with Personal Information.<br /><br />"
            s+="<b>HOW DOES This Dating App USE PERSONAL INFORMATION?</b><br /><br />"
            s+="We only use your Personal Information (i) in aggregate, anonymized form for marketing purposes (e.g., to describe the total number of users who are using Apps which use the Service), (ii) to provide the Service to Developers and (iii) to further develop and improve our Services."
            s+="<br /><br /><b>WILL This Dating App SHARE ANY OF THE PERSONAL INFORMATION IT RECEIVES?</b><br /><br />"
            s+="Personal Information about our end users is an integral part of our business. We do not rent, sell or disclose your Personal Information to anyone (including Developers) - except for the following limited purposes:<br /><br />"
            s+="Developers: all information (including Personal Information) which is collected through an App as part of the Services is made available to the Developer of that App.<br /><br />"
            s+="Agents: We may employ other companies and people to perform tasks on our behalf - meaning they are helping us provide our Services. We may share your Personal Information with such companies/persons solely as necessary for them to help us provide the Services. Unless we tell you differently, This Dating App' agents do not have any right to use Personal Information we share with them beyond what is necessary to assist us.<br /><br />"
            s+="Business Transfers: In some cases, we may choose to buy or sell assets. In these types of transactions, customer information is typically one of the business assets that are transferred. Moreover, if This Dating App, or substantially all of its assets were acquired, or in the unlikely event that This Dating App goes out of business or enters bankruptcy, customer information would be one of the assets that is transferred or acquired by a third party.<br /><br />"
            s+="Protection of This Dating App and Others: We may release Personal Information when we believe in good faith that release is necessary to comply with the law; enforce or apply our conditions of use and other agreements; or protect the rights, property, or safety of This Dating App, our employees, our users, or others.<br /><br />"
            s+="With Your Consent: Except as set forth above, you will be notified when your Personal Information may be shared with third parties, and will be able to prevent the sharing of this information."
            s+="<br /><br /><b>CONDITIONS OF USE</b><br /><br />"
            s+="If you decide to access or use the Services, any possible dispute over privacy is subject to this Privacy Policy and our Terms of Use, including limitations on damages, arbitration of disputes, and application of the law."
            s+="<br /><br /><b>WHAT CHOICES DO I HAVE?</b><br /><br />"
            s+="You may request deletion of your Personal Information by sending an e-mail to us. Please note that some information may remain in our records after deletion of your account."
            s+="<br /><br /><b>CHANGES TO THIS PRIVACY POLICY</b><br /><br />"
            s+="This Dating App may amend this Privacy Policy from time to time. Use of information we collect now is subject to the Privacy Policy in effect at the time such information is used. If we make changes in the way we use Personal Information, we will notify you by changing this document and posting on our website. Users are bound by any changes to the Privacy Policy when he or she uses the Services (including through any App) after such notice has been provided."
            s+="<br /><br /><b>QUESTIONS OR CONCERNS</b><br /><br />"
            s+="If you have any questions or concerns regarding privacy in connection with the Services, please send us a detailed message via email. We will make every effort to resolve your concerns."
            s+="<br /><br />Effective Date: September 1st, 2018"
            s+="<br />Example Company Ltd."
            s+="<br />100 Example Road"
            s+="<br />Example City, EX 0000"
            // Uses the same conversion as the terms dialog, applied to this dialog's own string.
            val spanned = HtmlCompat.fromHtml(
                SpannableStringBuilder(s).toString(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(18.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // As in the terms dialog, only the plain characters of the converted text are
                // shown.
                Text(text = spanned.toString())
                Spacer(modifier = Modifier.height(20.dp))
                // This button is the only way to close the privacy dialog, since back press and
                // outside taps are turned off.
                Button(onClick = { showDlgPrivacy = false }) {
                    Text("Close")
                }
            }


        }
    }
}

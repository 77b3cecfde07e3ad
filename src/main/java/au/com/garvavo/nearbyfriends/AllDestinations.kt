/*
 * Defines fixed text labels for app destinations as compile-time constants, so the same strings
 * can be compared and shown wherever they are referenced.
 */
package au.com.garvavo.nearbyfriends

object AllDestinations {
    const val HOME = "Home";
    const val PROFILE = "Profile";
    const val CHATHISTORY = "Chat History"
    const val LATEST100NEW = "Latest 100 New"
    const val SETTINGS   = "Settings"
    const val SHARE ="Share"
    const val FEEDBACK ="Feedback"
    const val LOGOUT =  "Logout"
    const val VIEWEDBY = "Viewed By"
    const val CHANGEPASSWORD = "Change Password"
    const  val SEARCH = "Search"

}

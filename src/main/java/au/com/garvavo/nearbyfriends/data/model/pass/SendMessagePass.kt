/*
 * Immutable holder of six strings: an app name, two account ids, message text and two picture
 * values.
 */
package au.com.garvavo.nearbyfriends.data.model.pass

data class SendMessagePass(
    val appName: String,
    val fromaccount_id: String,
    val toaccount_id: String,
    val sms: String,
    val phonesentpicture: String,
    val giftpicture: String
)

/*
 * Holds one message with sender and receiver account ids; the viewed flag is a String, not a
 * Boolean.
 */
package au.com.garvavo.nearbyfriends.data.model.response

data class MessageListResponse(
    val id: String,
    val fromaccount_id: String,
    val toaccount_id: String,
    val createdtime: String,
    val sms: String,
    val isviewedflag:String,
    val phonesentpicture:String,
    val giftpicture:String
)

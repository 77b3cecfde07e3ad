package au.com.garvavo.nearbyfriends.data.model

/**
 * Both fields are mutable, so a shared instance can change after it is returned.
 */
data class CallApiReturnResponse(
    //this is for return a callApi function
    var message: String,
    var returnValue: String,

 )

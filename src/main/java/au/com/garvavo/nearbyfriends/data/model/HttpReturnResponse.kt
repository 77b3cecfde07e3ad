/*
 * Holds one httpType string, declared var so it can be reassigned later.
 */
package au.com.garvavo.nearbyfriends.data.model

data class HttpReturnResponse(var httpType:String

)

package au.com.garvavo.nearbyfriends.data.model

/**
 * Login Information like user email,password
 */
data class LoginPass (val appName:String,
                      val email:String,      // Email Address
                      val accounttype:String, //Login Account Type
                      val loginpassword:String,  // Login Password
                      val latitude:String, //User Latitude Value
                      val longitude:String, //User Longitude Value
                      val gmttimezonename:String //Users Time Zone Id

)

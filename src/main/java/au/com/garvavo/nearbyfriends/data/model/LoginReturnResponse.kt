package au.com.garvavo.nearbyfriends.data.model

/**
 * Login Response After successfully logged in
 */
data class LoginReturnResponse (var istemppassword:String,
                                var id:String, // User Unique Id
                                var firstname:String, //User's First Name
                                var lastname:String, // User's Last Name
                                var birthday:String, // User's Birthday
                                var age:String, // User's Age
                                var job:String, // User Job
                                var email :String,// User's Email
                                var sex:String, // Gender
                                var aboutme:String, // About User
                                var picture:String, // Profile Picture
                                var picturesmall:String, //Small Profile Picture
                                var showflag:String, // Show Flag
                                var logintoken: String, // Login Token
                                var gmttimezonename:String, // Time zone Id
                                var latitude:String, // Latitude
                                var longitude:String // Longitude
)

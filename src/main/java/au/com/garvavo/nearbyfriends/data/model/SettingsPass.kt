package au.com.garvavo.nearbyfriends.data.model

/**
 * Settings Requests Param
 */
data class SettingsPass (val appName:String, //App Name
                         val id:String, // Users UId
                         val flag:String // Show Flag for user
)

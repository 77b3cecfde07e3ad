/*
 * Declares the POST endpoints the app calls on its PHP REST backend, with one suspend method per
 * endpoint. RetrofitInstance turns this interface into a working client. Each method serializes
 * its single request model to JSON as the body. Methods with a return type parse the JSON reply
 * into that response model or list. Every method carries its own static header block, and the
 * blocks differ only in the logintoken value, so a change to a shared header must be made in every
 * block. Calls must run from a coroutine, and on a network failure or a non-2xx status Retrofit
 * throws instead of returning.
 */
package au.com.garvavo.nearbyfriends.network

import au.com.garvavo.nearbyfriends.data.model.CallApiReturnResponse
import au.com.garvavo.nearbyfriends.data.model.ChangePasswordPass
import au.com.garvavo.nearbyfriends.data.model.FeedbackPass
import au.com.garvavo.nearbyfriends.data.model.FeedbackReturn
import au.com.garvavo.nearbyfriends.data.model.ForgotPasswordPass
import au.com.garvavo.nearbyfriends.data.model.LoginPass
import au.com.garvavo.nearbyfriends.data.model.LoginReturnResponse
import au.com.garvavo.nearbyfriends.data.model.SettingsPass
import au.com.garvavo.nearbyfriends.data.model.SignUpAccountPass
import au.com.garvavo.nearbyfriends.data.model.UpdateAccountPass
import au.com.garvavo.nearbyfriends.data.model.pass.ContactListPass
import au.com.garvavo.nearbyfriends.data.model.pass.CreateViewPass
import au.com.garvavo.nearbyfriends.data.model.pass.DatingPeoplePass
import au.com.garvavo.nearbyfriends.data.model.pass.GetPersonDetailPass
import au.com.garvavo.nearbyfriends.data.model.pass.Latest100Pass
import au.com.garvavo.nearbyfriends.data.model.pass.LoginTimePass
import au.com.garvavo.nearbyfriends.data.model.pass.MessageListPass
import au.com.garvavo.nearbyfriends.data.model.pass.SendMessagePass
import au.com.garvavo.nearbyfriends.data.model.pass.ViewedByPass
import au.com.garvavo.nearbyfriends.data.model.response.ContactListResponse
import au.com.garvavo.nearbyfriends.data.model.response.DatingPeopleResponse
import au.com.garvavo.nearbyfriends.data.model.response.GetPersonDetailResponse
import au.com.garvavo.nearbyfriends.data.model.response.Latest100Response
import au.com.garvavo.nearbyfriends.data.model.response.MessageListResponse
import au.com.garvavo.nearbyfriends.data.model.response.ViewedByResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

// The interface defining the Retrofit API service

interface DatingAppAPIService {

    /**
     * Retrofit designs for API
     */

    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path instead of
     * replacing that path. The reply must be a JSON array, which Gson maps element by element into
     * Latest100Response items.
     */
    @POST("restphp/AssembleAccountResourcephp/GetLatestJoin100.php")
    suspend fun GetLatestJoin100(
        @Body latest100Pass: Latest100Pass
    ): List<Latest100Response>

    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * The reply must be a JSON array of ContactListResponse items; an empty array yields an empty
     * list, not null.
     */
    @POST("restphp/AssembleMessageContactedListResourcephp/GetMessageContactListForMainPage.php")
    suspend fun GetMessageContactListForMainPage(
        @Body contactListPass: ContactListPass
    ): List<ContactListResponse>

    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * Like the other list endpoints, a reply that is a JSON object rather than an array makes Gson
     * throw during parsing.
     */
    @POST("restphp/AssembleViewedByResourcephp/GetViewedByList.php")
    suspend fun GetViewedByList(
        @Body viewedByPass: ViewedByPass
    ): List<ViewedByResponse>

    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * Unlike the list endpoints, this reply must be a single JSON object mapped to FeedbackReturn.
     */
    @POST("restphp/AssembleFeedbackResourcephp/addnewfeedback.php")
    suspend fun addnewfeedback(
        @Body feedbackPass: FeedbackPass
    ): FeedbackReturn

    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * This method is declared without a return type, so the coroutine only completes with Unit or
     * throws. No reply body is mapped to a model, so a caller learns of success only because no
     * exception was thrown.
     */
    @POST("restphp/AssembleAccountResourcephp/changePassword.php")
    suspend fun changePassword(
        @Body changePasswordPass: ChangePasswordPass
    )

    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * As with changePassword, a 2xx reply completes with Unit and nothing is read back.
     */
    @POST("restphp/AssembleViewedByResourcephp/createViewedBy.php")
    suspend fun createViewedBy(
        @Body createViewPass: CreateViewPass
    )

    /**
     * This is one of two blocks with a different logintoken: forgotPassword sends ForgotPassword,
     * signUpNewAssembleAccount sends Register, and every other method sends Login.
     */
    @Headers(
        "Content-Type: application/json",
        "logintoken: ForgotPassword",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * The reply model CallApiReturnResponse is shared with signUpNewAssembleAccount and
     * updateAccount.
     */
    @POST("restphp/AssembleAccountResourcephp/forgotPassword.php")
    suspend fun forgotPassword(@Body forgotPasswordPass: ForgotPasswordPass)
            : CallApiReturnResponse

    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * This call returns one GetPersonDetailResponse object rather than a list.
     */
    @POST("restphp/AssembleAccountResourcephp/getDatingPersonInfo.php")
    suspend fun getDatingPersonInfo(
        @Body getPersonDetailPass: GetPersonDetailPass
    ): GetPersonDetailResponse

    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * The whole reply object is parsed into LoginReturnResponse, whatever sign-in path the request
     * model selects.
     */
    @POST("restphp/AssembleAccountResourcephp/loginWithFacebookOrGmailOrAssembleAccount.php")
    suspend fun loginWithFacebookOrGmailOrAssembleAccount(
        @Body loginPass: LoginPass
    ): LoginReturnResponse

    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * There is no return type, so a sent message is confirmed only by the call completing without
     * an exception.
     */
    @POST("restphp/AssembleMessageHistoryResourcephp/sendMessage.php")
    suspend fun sendMessage(
        @Body sendMessagePass: SendMessagePass
    )

    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * The main-page people list must be a JSON array of DatingPeopleResponse items.
     */
    @POST("restphp/AssembleAccountResourcephp/showDatingPeopleListForMainPage.php")
    suspend fun showDatingPeopleListForMainPage(
        @Body datingPeoplePass: DatingPeoplePass
    ): List<DatingPeopleResponse>

    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * The chat history comes back as a JSON array mapped to MessageListResponse items.
     */
    @POST("restphp/AssembleMessageHistoryResourcephp/showHistoryChatMessage.php")
    suspend fun showHistoryChatMessage(
        @Body messageListPass: MessageListPass
    ): List<MessageListResponse>

    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * There is no return type; the SettingsPass body is posted and any reply content is ignored.
     */
    @POST("restphp/AssembleAccountResourcephp/showMeOnApp.php")
    suspend fun showMeOnApp(
        @Body settingsPass: SettingsPass
    )


    /**
     * Sign-up sends logintoken Register instead of Login.
     */
    @Headers(
        "Content-Type: application/json",
        "logintoken: Register",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    @POST("restphp/AssembleAccountResourcephp/signUpNewAssembleAccount.php")
    suspend fun signUpNewAssembleAccount(
        @Body signUpAccountPass: SignUpAccountPass
    ): CallApiReturnResponse


    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * The reply is parsed into CallApiReturnResponse, like forgotPassword and sign-up.
     */
    @POST("restphp/AssembleAccountResourcephp/updateAccount.php")
    suspend fun updateAccount(@Body updateAccountPass: UpdateAccountPass
    ): CallApiReturnResponse

    @Headers(
        "Content-Type: application/json",
        "logintoken: Login",
        "versionName: 4.9",
        "hardwareId: ",
        "isEncoded: YES",
        "apptype: Android")
    /**
     * There is no return type, so a caller sees only completion or an exception.
     */
    @POST("restphp/AssembleAccountResourcephp/updateLatestLoginTime.php")
    suspend fun updateLatestLoginTime(
        @Body loginTimePass: LoginTimePass
    )
}

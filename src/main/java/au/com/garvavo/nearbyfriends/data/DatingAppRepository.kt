/*
 * Forwards each account, settings, people-list and chat request to one Retrofit-backed API service
 * and hands the decoded result straight back. Every method is a suspend function that makes a
 * single service call with the given pass object. No method caches, maps or catches anything, so
 * any exception from the service reaches the caller unchanged. All methods share the one service
 * reference in the private field, and no call order between them is enforced here.
 */
package au.com.garvavo.nearbyfriends.data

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
import au.com.garvavo.nearbyfriends.network.DatingAppAPIService
import au.com.garvavo.nearbyfriends.network.RetrofitInstance

/**
 * Every method is declared suspend, so callers must invoke them from a coroutine or another
 * suspend function.
 */
class DatingAppRepository {

    /**
     * Read once when the repository is constructed; every method below goes through this
     * reference.
     */
    private  val datingAppAPIService: DatingAppAPIService = RetrofitInstance.datingAppAPIService


    /**
     * Returns the service's CallApiReturnResponse as-is; forgotPassword and updateAccount return
     * the same type, so callers read its fields the same way.
     */
    suspend fun signUpNewAssembleAccount(signUpAccountPass: SignUpAccountPass):CallApiReturnResponse{
        return datingAppAPIService.signUpNewAssembleAccount(signUpAccountPass)
    }

    suspend fun forgotPassword(forgotPasswordPass: ForgotPasswordPass): CallApiReturnResponse {
        return datingAppAPIService.forgotPassword(forgotPasswordPass)
    }

    /**
     * One login entry point for all account kinds: the LoginPass alone decides which kind is used.
     * The result is a LoginReturnResponse rather than the shared CallApiReturnResponse.
     */
    suspend fun loginWithFacebookOrGmailOrAssembleAccount(loginPass: LoginPass): LoginReturnResponse {
        return datingAppAPIService.loginWithFacebookOrGmailOrAssembleAccount(loginPass)
    }

    suspend fun updateAccount(updateAccountPass: UpdateAccountPass): CallApiReturnResponse {
        return datingAppAPIService.updateAccount(updateAccountPass)
    }

    /**
     * The service method called here is named addnewfeedback, not submitFeedback, which matters
     * when tracing the request to the API definition.
     */
    suspend fun submitFeedback(feedbackPass: FeedbackPass): FeedbackReturn {
        return datingAppAPIService.addnewfeedback(feedbackPass)
    }

    /**
     * Nothing is returned, so the caller gets no result value and learns of a failure only through
     * an exception from the service call. The same holds for showMeOnApp, updateLatestLoginTime,
     * createViewedBy and sendMessage.
     */
    suspend fun changePassword(changePasswordPass: ChangePasswordPass) {
        return datingAppAPIService.changePassword(changePasswordPass)
    }

    suspend fun showMeOnApp(settingsPass: SettingsPass) {
        return datingAppAPIService.showMeOnApp(settingsPass)
    }

    suspend fun updateLatestLoginTime(loginTimePass: LoginTimePass) {
        return datingAppAPIService.updateLatestLoginTime(loginTimePass)
    }

    /**
     * The list is passed through without filtering or sorting, so its order and size are whatever
     * the service decodes, and an empty result comes back empty.
     */
    suspend fun showDatingPeopleListForMainPage(datingPeoplePass: DatingPeoplePass): List<DatingPeopleResponse> {
        return datingAppAPIService.showDatingPeopleListForMainPage(datingPeoplePass)
    }

    suspend fun createViewedBy(createViewPass: CreateViewPass) {
        return datingAppAPIService.createViewedBy(createViewPass)
    }

    suspend fun sendMessage(sendMessagePass: SendMessagePass) {
        return datingAppAPIService.sendMessage(sendMessagePass)
    }

    suspend fun GetViewedByList(viewedByPass: ViewedByPass): List<ViewedByResponse> {
        return datingAppAPIService.GetViewedByList(viewedByPass)
    }

    /**
     * No limit is applied here despite the 100 in the name; the list size depends entirely on the
     * service response.
     */
    suspend fun GetLatestJoin100(latest100Pass: Latest100Pass): List<Latest100Response> {
        return datingAppAPIService.GetLatestJoin100(latest100Pass)
    }

    suspend fun GetMessageContactListForMainPage(contactListPass: ContactListPass): List<ContactListResponse> {
        return datingAppAPIService.GetMessageContactListForMainPage(contactListPass)
    }

    /**
     * Each call fetches the history again from the service; nothing is kept between calls.
     */
    suspend fun showHistoryChatMessage(messageListPass: MessageListPass): List<MessageListResponse> {
        return datingAppAPIService.showHistoryChatMessage(messageListPass)
    }

    /**
     * Returns a single GetPersonDetailResponse, unlike the list-returning lookups above.
     */
    suspend fun getDatingPersonInfo(getPersonDetailPass: GetPersonDetailPass): GetPersonDetailResponse {
        return datingAppAPIService.getDatingPersonInfo(getPersonDetailPass)
    }

}

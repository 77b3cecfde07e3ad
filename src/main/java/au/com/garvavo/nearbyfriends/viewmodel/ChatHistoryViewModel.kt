/*
 * Loads the chat contact list and one conversation's message history through DatingAppRepository
 * and exposes the results as LiveData for a screen to observe. Both loaders work the same way.
 * Each shows the inherited loading dialog, calls the repository inside viewModelScope and stores
 * the returned list. It then posts "0" on success or "400" on any exception, and hides the dialog.
 */
package au.com.garvavo.nearbyfriends.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.garvavo.nearbyfriends.data.DatingAppRepository
import au.com.garvavo.nearbyfriends.data.model.HttpReturnResponse
import au.com.garvavo.nearbyfriends.data.model.ShowDialogEntity
import au.com.garvavo.nearbyfriends.data.model.pass.ContactListPass
import au.com.garvavo.nearbyfriends.data.model.pass.MessageListPass
import au.com.garvavo.nearbyfriends.data.model.response.ContactListResponse
import au.com.garvavo.nearbyfriends.data.model.response.MessageListResponse
import kotlinx.coroutines.launch

class ChatHistoryViewModel : BaseViewModel() {

    private val repository = DatingAppRepository()

    val _httpReturnResponse = MutableLiveData<HttpReturnResponse?>(null)
    val httpReturnResponse: LiveData<HttpReturnResponse?> = _httpReturnResponse

    val _contactListResponseList = MutableLiveData<List<ContactListResponse>?>(null)
    val contactListResponseList: LiveData<List<ContactListResponse>?> = _contactListResponseList


    val _messageListResponseList = MutableLiveData<List<MessageListResponse>?>(null)
    val messageListResponseList: LiveData<List<MessageListResponse>?> = _messageListResponseList


    /**
     * Must be called on the main thread, because it sets LiveData through value rather than
     * postValue.
     */
    fun GetMessageContactListForMainPage(contactListPass: ContactListPass) {
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {
            try {
                _contactListResponseList.value =
                    repository.GetMessageContactListForMainPage(contactListPass)
                Log.e("GetMessageContactListForMainPage", "OK ")
                // Both loaders write this same LiveData, so a "0" or "400" does not by itself say
                // which request it belongs to.
                _httpReturnResponse.value = HttpReturnResponse("0")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("GetMessageContactListForMainPage", "Failed")
                _httpReturnResponse.value = HttpReturnResponse("400")
            }
            // Reached after both success and failure, because the catch absorbs the exception. On
            // failure the list LiveData keeps its previous value.
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }

    fun showHistoryChatMessage(messageListPass: MessageListPass) {
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {
            try {
                _messageListResponseList.value =
                    repository.showHistoryChatMessage(messageListPass)
                Log.e("showHistoryChatMessage", "OK ")
                _httpReturnResponse.value = HttpReturnResponse("0")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("showHistoryChatMessage", "Failed")
                _httpReturnResponse.value = HttpReturnResponse("400")
            }
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }

}

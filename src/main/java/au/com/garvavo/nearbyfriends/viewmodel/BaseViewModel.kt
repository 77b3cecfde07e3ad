/*
 * Shared view-model logic that runs three repository calls on viewModelScope coroutines: recording
 * a profile view, sending a message and fetching a person's details. Each call sets the dialog
 * flag to true before launching. It sets the flag back to false after the try block finishes, so
 * observers of showDialogEntity see a true-then-false pair whether the call succeeds or throws.
 * Subclasses inherit both LiveData pairs and write to the public mutable fields directly.
 */
package au.com.garvavo.nearbyfriends.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import au.com.garvavo.nearbyfriends.data.DatingAppRepository
import au.com.garvavo.nearbyfriends.data.model.ShowDialogEntity
import au.com.garvavo.nearbyfriends.data.model.pass.CreateViewPass
import au.com.garvavo.nearbyfriends.data.model.pass.GetPersonDetailPass
import au.com.garvavo.nearbyfriends.data.model.pass.SendMessagePass
import au.com.garvavo.nearbyfriends.data.model.response.GetPersonDetailResponse

import kotlinx.coroutines.launch

open class BaseViewModel :ViewModel() {

    val _showDialogEntity = MutableLiveData<ShowDialogEntity>()
    val showDialogEntity: LiveData<ShowDialogEntity> = _showDialogEntity
    val _getPersonDetailResponse:MutableLiveData<GetPersonDetailResponse?>   = MutableLiveData(null)
    val getPersonDetailResponse: LiveData<GetPersonDetailResponse?> = _getPersonDetailResponse

    fun sharedCreateViewedBy(createViewPass: CreateViewPass){
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {
            try {
                // When the viewer and the viewed account are the same, the repository is not
                // called, yet the dialog still toggles on and off.
                if (createViewPass.myaccount_id != createViewPass.viewedbyaccount_id ) {
                    val repository = DatingAppRepository()
                    repository.createViewedBy(createViewPass)
                    Log.e("sharedCreateViewedBy", "OK")
                }
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.e("sharedCreateViewedBy", "Failed")
            }
            // Runs after a success, a skip or any caught Exception, which clears the dialog in
            // each of those cases.
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }
    fun sharedSendMessage(sendMessagePass: SendMessagePass){
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {
            try {
                // A message whose sender and recipient accounts match is not sent, and nothing
                // reports that case to observers.
                if (sendMessagePass.fromaccount_id != sendMessagePass.toaccount_id ) {
                    val repository = DatingAppRepository()
                    repository.sendMessage(sendMessagePass)
                    Log.e("sharedSendMessage", "OK")
                }
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.e("sharedSendMessage", "Failed")
            }
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }
    fun sharedGetDatingPersonInfo(getPersonDetailPass: GetPersonDetailPass){
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {
            try {
                val repository = DatingAppRepository()
                // On failure this assignment is skipped, so the LiveData keeps its last value
                // (null at start) instead of being reset.
                _getPersonDetailResponse.value =repository.getDatingPersonInfo(getPersonDetailPass)
                Log.e("sharedGetDatingPersonInfo", "OK ")
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.e("sharedGetDatingPersonInfo", "Failed")
            }
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }
}

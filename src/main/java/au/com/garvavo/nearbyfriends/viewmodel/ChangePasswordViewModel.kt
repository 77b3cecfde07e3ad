/*
 * Changes a password through the repository and reports the outcome as a code in
 * httpReturnResponse: "0" when the call returns and "400" when it throws any Exception. The
 * inherited dialog flag wraps the call. The result code is posted before the flag is cleared, so
 * an observer receives the code while the dialog is still shown.
 */
package au.com.garvavo.nearbyfriends.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import au.com.garvavo.nearbyfriends.data.DatingAppRepository
import au.com.garvavo.nearbyfriends.data.model.ChangePasswordPass
import au.com.garvavo.nearbyfriends.data.model.HttpReturnResponse
import au.com.garvavo.nearbyfriends.data.model.ShowDialogEntity

import kotlinx.coroutines.launch

class ChangePasswordViewModel:BaseViewModel() {

    private val repository = DatingAppRepository()
    val _httpReturnResponse = MutableLiveData<HttpReturnResponse?>(null)
    val httpReturnResponse: LiveData<HttpReturnResponse?> = _httpReturnResponse
    //"Code":  "400" the change failed
    //"Code":  "0" the password changed successfully
    fun changePassword(changePasswordPass: ChangePasswordPass) {
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {
            try {
                repository.changePassword(changePasswordPass)
                Log.e("changePassword", "OK")
                // Success is inferred only from the call not throwing, and the repository's return
                // value is not used.
                _httpReturnResponse.value = HttpReturnResponse("0")
            }
            catch (e:Exception){
                e.printStackTrace()
                Log.e("changePassword", "Failed")
                _httpReturnResponse.value = HttpReturnResponse("400")
            }
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }
}

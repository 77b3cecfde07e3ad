/*
 * Sends the show-me-on-app setting through the repository on viewModelScope and reports "0" in
 * httpReturnResponse when the call returns or "400" when it throws. The inherited dialog flag is
 * set true before the request and false after it.
 */
package au.com.garvavo.nearbyfriends.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import au.com.garvavo.nearbyfriends.data.DatingAppRepository
import au.com.garvavo.nearbyfriends.data.model.HttpReturnResponse
import au.com.garvavo.nearbyfriends.data.model.SettingsPass
import au.com.garvavo.nearbyfriends.data.model.ShowDialogEntity

import kotlinx.coroutines.launch

class SettingsViewModel : BaseViewModel() {
    private val repository = DatingAppRepository()

    val _httpReturnResponse: MutableLiveData<HttpReturnResponse> = MutableLiveData(null)
    val httpReturnResponse: LiveData<HttpReturnResponse> = _httpReturnResponse


    fun showMeOnApp(settingsPass: SettingsPass) {
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {

            try {
                // The return value is ignored, and any exception jumps to the catch, which
                // publishes "400".
                repository.showMeOnApp(settingsPass)

                Log.e("showMeOnApp", "OK")
                _httpReturnResponse.value = HttpReturnResponse("0")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("showMeOnApp", "Failed")
                _httpReturnResponse.value = HttpReturnResponse("400")
            }

            // Runs after both outcomes, so the flag is cleared even on failure.
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }

}

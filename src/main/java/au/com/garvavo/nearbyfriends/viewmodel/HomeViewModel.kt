/*
 * Runs the home screen's two repository requests: one records the user's latest login time and the
 * other loads the list of people for the main page. Each call turns the inherited dialog flag on,
 * runs the request in viewModelScope, stores any data, writes a status code to httpReturnResponse
 * and turns the flag off. Both calls share the status field, so the latest call to finish decides
 * what observers see.
 */
package au.com.garvavo.nearbyfriends.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.garvavo.nearbyfriends.data.DatingAppRepository
import au.com.garvavo.nearbyfriends.data.model.HttpReturnResponse
import au.com.garvavo.nearbyfriends.data.model.ShowDialogEntity
import au.com.garvavo.nearbyfriends.data.model.pass.DatingPeoplePass
import au.com.garvavo.nearbyfriends.data.model.pass.LoginTimePass
import au.com.garvavo.nearbyfriends.data.model.response.DatingPeopleResponse
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    private val repository = DatingAppRepository()

    /**
     * Status shared by both requests: "0" after success and "400" after any exception. It starts
     * null, so nothing is reported before the first call.
     */
    private val _httpReturnResponse = MutableLiveData<HttpReturnResponse?>(null)
    val httpReturnResponse: LiveData<HttpReturnResponse?> get() = _httpReturnResponse

    private val _datingPeopleList = MutableLiveData<List<DatingPeopleResponse>?>(null)
    val datingPeopleList: LiveData<List<DatingPeopleResponse>?> get() = _datingPeopleList




    /**
     * On success only the status changes; this call keeps nothing from the repository.
     */
    fun updateLatestLoginTime(loginTimePass: LoginTimePass) {
        _showDialogEntity.value = ShowDialogEntity(true)
        // viewModelScope runs on the main dispatcher, so setting .value inside the coroutine is
        // allowed.
        viewModelScope.launch {
            try {
                repository.updateLatestLoginTime( loginTimePass  )
                Log.e("updateLatestLoginTime", "OK")
                _httpReturnResponse.value = HttpReturnResponse("0")
            }

            catch (e: Exception) {
                e.printStackTrace()
                Log.e("updateLatestLoginTime", "Failed")
                _httpReturnResponse.value = HttpReturnResponse("400")
            }
            // Placed after the try/catch so the success and failure paths both turn the dialog
            // flag off.
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }

    fun showDatingPeopleListForMainPage(datingPeoplePass: DatingPeoplePass) {
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {
            try {
                // The list is set before the "0" status, so an observer reacting to the status
                // already sees the new list. On failure the previous list stays.
                _datingPeopleList.value = repository.showDatingPeopleListForMainPage( datingPeoplePass )

                Log.e("showDatingPeopleListForMainPage", "OK Size:" )
                _httpReturnResponse.value = HttpReturnResponse("0")
            }
            catch (e: Exception) {
                e.printStackTrace()
                Log.e("showDatingPeopleListForMainPage", "Failed")
                _httpReturnResponse.value = HttpReturnResponse("400")
            }
            _showDialogEntity.value = ShowDialogEntity(false)

        }
    }



}

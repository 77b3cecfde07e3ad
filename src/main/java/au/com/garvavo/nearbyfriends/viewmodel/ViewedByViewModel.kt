/*
 * Loads the list of viewers through the repository on viewModelScope and publishes that list in
 * viewedByResponseList and a status code in httpReturnResponse: "0" on success and "400" on any
 * exception. Both hold null until the first load, and the inherited dialog flag is set true before
 * the request and false after it.
 */
package au.com.garvavo.nearbyfriends.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import au.com.garvavo.nearbyfriends.data.DatingAppRepository
import au.com.garvavo.nearbyfriends.data.model.HttpReturnResponse
import au.com.garvavo.nearbyfriends.data.model.ShowDialogEntity
import au.com.garvavo.nearbyfriends.data.model.pass.ViewedByPass
import au.com.garvavo.nearbyfriends.data.model.response.ViewedByResponse

import kotlinx.coroutines.launch

class ViewedByViewModel : BaseViewModel() {
    private val repository = DatingAppRepository()

    val _httpReturnResponse: MutableLiveData<HttpReturnResponse> = MutableLiveData(null)
    val httpReturnResponse: LiveData<HttpReturnResponse> = _httpReturnResponse

    val _viewedByResponseList: MutableLiveData<List<ViewedByResponse>> =
        MutableLiveData(null)
    val viewedByResponseList: LiveData<List<ViewedByResponse>> = _viewedByResponseList


    fun GetViewedByList(viewedByPass: ViewedByPass) {
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {

            try {
                // The list is set before the status, so an observer reacting to "0" can already
                // read the new list; if the call throws, the list keeps its previous value, which
                // is null before any successful load.
                _viewedByResponseList.value = repository.GetViewedByList(viewedByPass)

                Log.e("GetViewedByList", "Good.")
                _httpReturnResponse.value = HttpReturnResponse("0")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("GetViewedByList", "Failed")
                _httpReturnResponse.value = HttpReturnResponse("400")
            }

            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }

}

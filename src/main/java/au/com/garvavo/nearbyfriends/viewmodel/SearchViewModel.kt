/*
 * Sends feedback through the repository on viewModelScope and reports the result as a status code
 * in httpReturnResponse: "0" when the call returns and "400" when it throws. The inherited dialog
 * flag is set true before the request and false after it.
 */
package au.com.garvavo.nearbyfriends.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import au.com.garvavo.nearbyfriends.data.DatingAppRepository
import au.com.garvavo.nearbyfriends.data.model.FeedbackPass
import au.com.garvavo.nearbyfriends.data.model.HttpReturnResponse
import au.com.garvavo.nearbyfriends.data.model.ShowDialogEntity

import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {
    private val repository = DatingAppRepository()

    /**
     * Starts as null, so observers must treat null as no result yet.
     */
    val _httpReturnResponse: MutableLiveData<HttpReturnResponse> = MutableLiveData(null)
    val httpReturnResponse: LiveData<HttpReturnResponse> = _httpReturnResponse


    fun submitFeedback(feedbackPass: FeedbackPass) {
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {

            try {
                // The value this call returns is discarded; success means only that the call did
                // not throw.
                repository.submitFeedback(feedbackPass)

                Log.e("Feedback", "OK")
                _httpReturnResponse.value = HttpReturnResponse("0")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Feedback", "Failed")
                _httpReturnResponse.value = HttpReturnResponse("400")
            }

            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }

}

/*
 * Sends user feedback through the repository in the view model's coroutine scope, raising the
 * shared dialog flag before the call and lowering it afterwards. The outcome goes to
 * httpReturnResponse as "0" when the call returns and "400" when it throws.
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

class FeedbackViewModel : BaseViewModel(){

    private val repository = DatingAppRepository()
    /**
     * Starts as null, so observers see null before the first submission.
     */
    val _httpReturnResponse = MutableLiveData<HttpReturnResponse>(null)
    val httpReturnResponse : LiveData<HttpReturnResponse> = _httpReturnResponse

    fun submitFeedback(feedbackPass: FeedbackPass){
        _showDialogEntity.value = ShowDialogEntity(true)

        viewModelScope.launch {
            try {

                repository.submitFeedback(feedbackPass)

                Log.e("Feedback","OK")
                _httpReturnResponse.value = HttpReturnResponse("0")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Feedback","Failed")
                _httpReturnResponse.value = HttpReturnResponse("400")
            }
            // Reached on both paths, because the catch does not rethrow.
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }

}

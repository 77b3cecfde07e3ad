/*
 * Requests a password reset through the repository and publishes whatever it returns on
 * callApiReturnResponse, with the shared dialog flag raised while the call runs.
 */
package au.com.garvavo.nearbyfriends.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.garvavo.nearbyfriends.data.DatingAppRepository
import au.com.garvavo.nearbyfriends.data.model.CallApiReturnResponse
import au.com.garvavo.nearbyfriends.data.model.ForgotPasswordPass
import au.com.garvavo.nearbyfriends.data.model.ShowDialogEntity
import kotlinx.coroutines.launch

class ForgotPasswordViewModel : BaseViewModel(){

    private val repository = DatingAppRepository()
    /**
     * Created with no value, unlike the null-initialised fields in the other view models, so
     * observers receive nothing until the first call finishes.
     */
    val _callApiReturnResponse = MutableLiveData<CallApiReturnResponse>()
    val callApiReturnResponse : LiveData<CallApiReturnResponse> = _callApiReturnResponse

    /**
     * A failure is published as a response with the error as its message. The dialog is hidden
     * after the call whether it returns or throws.
     */
    fun forgotPassword(forgotPasswordPass: ForgotPasswordPass){
        // Set synchronously, so the caller must be on the main thread.
        _showDialogEntity.value = ShowDialogEntity(true)

        viewModelScope.launch {
            try {

                // The repository's response is published as it is. Nothing in it is checked here,
                // so the observer must tell success from failure.
                val response = repository.forgotPassword(forgotPasswordPass)
                _callApiReturnResponse.value = response

            } catch (e: Exception) {
                e.printStackTrace()
                _callApiReturnResponse.value = CallApiReturnResponse(e.toString(), "")
            }
            _showDialogEntity.value = ShowDialogEntity(false)

        }
    }

}

/*
 * Registers a new account through the repository on viewModelScope and publishes the outcome as a
 * CallApiReturnResponse in callApiReturnResponse. The inherited _showDialogEntity flag is set true
 * before the request and false once the coroutine finishes, whether the call succeeded or threw.
 */
package au.com.garvavo.nearbyfriends.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import au.com.garvavo.nearbyfriends.data.DatingAppRepository
import au.com.garvavo.nearbyfriends.data.model.CallApiReturnResponse
import au.com.garvavo.nearbyfriends.data.model.ShowDialogEntity
import au.com.garvavo.nearbyfriends.data.model.SignUpAccountPass

import kotlinx.coroutines.launch

class RegisterViewModel : BaseViewModel() {
    private val repository = DatingAppRepository()

    /**
     * Holds no value until the first sign-up call publishes one, so observers receive nothing
     * before then.
     */
    val _callApiReturnResponse: MutableLiveData<CallApiReturnResponse> =
        MutableLiveData()
    val callApiReturnResponse: LiveData<CallApiReturnResponse> = _callApiReturnResponse


    fun signUpNewAssembleAccount(signUpAccountPass: SignUpAccountPass) {
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {
            try {
                val apiResult = repository.signUpNewAssembleAccount(signUpAccountPass)


                // When both message and returnValue are non-empty, two responses are set in turn
                // and the second one, carrying returnValue, becomes the held value; when both are
                // null or empty, nothing is published.
                if (!apiResult.message.isNullOrEmpty()) {
                    Log.e("Register API RETURN GOOD Message:", apiResult.message)

                    _callApiReturnResponse.value =
                        CallApiReturnResponse(apiResult.message, "")
                }

                if (!apiResult.returnValue.isNullOrEmpty()) {
                    Log.e("Register API RETURN GOOD Return Value:", apiResult.returnValue)

                    _callApiReturnResponse.value =
                        CallApiReturnResponse("", apiResult.returnValue)
                }

            } catch (e: Exception) {
                // A failure is published with the error as its message.
                Log.e("Error:", "Register")
                e.printStackTrace()
                _callApiReturnResponse.value = CallApiReturnResponse(e.toString(), "")
            }
            // This sits outside the try, so it runs after both the success path and the catch
            // path.
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }

}

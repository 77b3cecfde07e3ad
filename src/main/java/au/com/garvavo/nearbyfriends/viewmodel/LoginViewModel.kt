/*
 * Signs a user in through DatingAppRepository and copies the returned profile into Utils global
 * fields. The login runs in viewModelScope while the inherited dialog flag is on. The response
 * goes into loginResponse only when its id is non-empty. httpReturnResponse then reports "1", "0",
 * or "400" when anything throws.
 */
package au.com.garvavo.nearbyfriends.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.garvavo.nearbyfriends.data.DatingAppRepository
import au.com.garvavo.nearbyfriends.data.model.HttpReturnResponse
import au.com.garvavo.nearbyfriends.data.model.LoginPass
import au.com.garvavo.nearbyfriends.data.model.LoginReturnResponse
import au.com.garvavo.nearbyfriends.data.model.ShowDialogEntity
import au.com.garvavo.nearbyfriends.utils.Utils
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    private val repository = DatingAppRepository()

    /**
     * Created with no initial value, so observers receive nothing until a login returns a
     * non-empty id.
     */
    private val _loginResponse = MutableLiveData<LoginReturnResponse?>()
    val loginResponse: LiveData<LoginReturnResponse?> get() = _loginResponse

    private val _httpReturnResponse = MutableLiveData<HttpReturnResponse?>(null)
    val httpReturnResponse: LiveData<HttpReturnResponse?> get() = _httpReturnResponse


    fun loginWithFacebookOrGmailOrAssembleAccount(loginPass: LoginPass) {
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {
            try {
                val response = repository.loginWithFacebookOrGmailOrAssembleAccount( loginPass  )
                // A null response makes response?.id null, and isNullOrEmpty counts that as empty.
                // So a null response and an empty id both skip the profile copy.
                if(!response?.id.isNullOrEmpty()){
                    Utils.globalId = response?.id
                    Utils.globalFirstname = response?.firstname
                    Utils.globalLastname = response?.lastname
                    Utils.globalBirthday = response?.birthday
                    Utils.globalAge = response?.age
                    Utils.globalJob = response?.job
                    Utils.globalEmail = response?.email
                    Utils.globalSex = response?.sex
                    Utils.globalAboutMe = response?.aboutme
                    Utils.globalPicture= response?.picture
                    Utils.globalPictureSmall = response?.picturesmall
                    Utils.globalShowFlag = response?.showflag
                    Utils.requestHeaderToken = response?.logintoken
                    // The account type comes from Utils.appName, not from the response.
                    Utils.globalLoginUserType = Utils.getAccountType( Utils.appName )
                    // The id check above guarantees that response is non-null here, so this
                    // assertion cannot throw and the lines after it drop the safe calls.
                    Utils.globalGmtTimeZoneName = response!!.gmttimezonename
                    Utils.globalLatitude = response.latitude
                    Utils.globalLongitude = response.longitude
                    Utils.globalShowFlag = response.showflag
                    // Set after every global is written, so an observer of loginResponse finds the
                    // Utils fields already updated.
                    _loginResponse.value = response

                    Log.e("LOGINAPICountry:", response!!.gmttimezonename + ":" + response.latitude + ":" + response.longitude)
                }

                // "1" when the account already has a birthday, "0" otherwise
                if( !response!!.birthday.isNullOrEmpty() ) {
                    _httpReturnResponse.value = HttpReturnResponse("1")
                }
                else{
                    _httpReturnResponse.value =  HttpReturnResponse("0")
                    Log.e("Register API RETURN GOOD Message:", response.id + ":" + response.email + ":" + response.birthday)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // A null response gets past the id check and then throws at response!! in the
                // birthday test. It ends here as "400" with no globals or loginResponse set.
                _httpReturnResponse.value = HttpReturnResponse("400")

            }
            // Runs after both the try and the catch, so either path turns the dialog flag off.
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }








}

/*
 * Loads the latest-joined list from DatingAppRepository and exposes it with a request status.
 * GetLatestJoin100 turns the inherited dialog flag on and waits for the repository in
 * viewModelScope. It then stores the list and writes "0", or "400" on any exception, before
 * turning the flag off.
 */
package au.com.garvavo.nearbyfriends.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.garvavo.nearbyfriends.data.DatingAppRepository
import au.com.garvavo.nearbyfriends.data.model.HttpReturnResponse
import au.com.garvavo.nearbyfriends.data.model.ShowDialogEntity
import au.com.garvavo.nearbyfriends.data.model.pass.Latest100Pass
import au.com.garvavo.nearbyfriends.data.model.response.Latest100Response
import kotlinx.coroutines.launch

class LatestJoinedViewModel : BaseViewModel() {
    private val repository = DatingAppRepository()

    private val _httpReturnResponse = MutableLiveData<HttpReturnResponse?>(null)
    val httpReturnResponse: LiveData<HttpReturnResponse?> get() = _httpReturnResponse



    /**
     * Null means nothing has loaded yet. A failed request leaves the last loaded list in place.
     */
    private val _latest100ResponseList = MutableLiveData<List<Latest100Response>?>(null)
    val latest100ResponseList: LiveData<List<Latest100Response>?> get() = _latest100ResponseList



    fun GetLatestJoin100(latest100Pass: Latest100Pass) {
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {
            try {

                // The list is assigned before the "0" status, so status observers already see it.
                _latest100ResponseList.value = repository.GetLatestJoin100( latest100Pass )
                Log.e("GetLatestJoin100", "OK")
                _httpReturnResponse.value = HttpReturnResponse("0")
            }

            catch (e: Exception) {
                e.printStackTrace()
                Log.e("GetLatestJoin100", "Failed")
                _httpReturnResponse.value = HttpReturnResponse("400")
            }
            // Runs after both branches, so the flag is cleared whether the call succeeded or
            // threw.
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }








}

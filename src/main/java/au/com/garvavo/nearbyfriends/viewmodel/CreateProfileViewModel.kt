/*
 * Runs the two server calls of profile creation: a hand-built multipart upload of a picture file
 * and an account update. uploadProfilePicture opens its own HttpURLConnection on the IO dispatcher
 * and streams the file inside a "*****" boundary. It then reads uploadedFileName from the JSON
 * reply and publishes results with postValue, since it runs off the main thread. updateAccount
 * goes through DatingAppRepository and, once that call returns, copies the submitted fields into
 * the global Utils profile values. Both show the inherited loading dialog first and report their
 * outcome code through httpReturnResponse.
 */
package au.com.garvavo.nearbyfriends.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.garvavo.nearbyfriends.data.DatingAppRepository
import au.com.garvavo.nearbyfriends.data.model.HttpReturnResponse
import au.com.garvavo.nearbyfriends.data.model.ShowDialogEntity
import au.com.garvavo.nearbyfriends.data.model.UpdateAccountPass
import au.com.garvavo.nearbyfriends.data.model.UploadImagesResponse
import au.com.garvavo.nearbyfriends.data.model.UploadUrlSmallResponse
import au.com.garvavo.nearbyfriends.utils.Utils
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class CreateProfileViewModel : BaseViewModel() {

    private val repository = DatingAppRepository()

    val _httpReturnResponse = MutableLiveData<HttpReturnResponse?>(null)
    val httpReturnResponse: LiveData<HttpReturnResponse?> = _httpReturnResponse

    /**
     * Posted only after a successful upload, and always with the fixed pair ("1","0").
     */
    val _uploadImagesResponse = MutableLiveData<UploadImagesResponse?>(null)
    val uploadImagesResponse: LiveData<UploadImagesResponse?> = _uploadImagesResponse

    /**
     * Carries the uploadedFileName field of the server's JSON reply, posted before the streams are
     * closed.
     */
    val _uploadUrlSmallResponse = MutableLiveData<UploadUrlSmallResponse?>(null)
    val uploadUrlSmallResponse: LiveData<UploadUrlSmallResponse?> = _uploadUrlSmallResponse


    /**
     * Uploads the file at filename as multipart form data. sizeBigOrSmall is not read here. The
     * dialog is hidden only by the IO block, whatever the outcome.
     */
    fun uploadProfilePicture(filename: String, sizeBigOrSmall: String) {
        // Set with value, so the call must come from the main thread. The matching hide uses
        // postValue from the IO thread.
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {
            try {
                // The multipart upload runs on the IO dispatcher
                withContext(Dispatchers.IO) {
                    try {
                        val fileInputStream = FileInputStream(File(filename))

                        val connection = URL(Utils.remoteRestApiAddressWithPort + "restphp/" +
                                    "AssembleHandleImageResourcephp/uploadProfilePicture.php")
                                .openConnection() as HttpURLConnection
                        connection.doInput = true
                        connection.doOutput = true
                        connection.useCaches = false
                        connection.requestMethod = "POST"

                        connection.setRequestProperty("Connection", "Keep-Alive")
                        connection.setRequestProperty(
                            "Content-Type",
                            "multipart/form-data;boundary=" + "*****"
                        )

                        connection.setRequestProperty("logintoken", Utils.requestHeaderToken)
                        connection.setRequestProperty("accountid", Utils.globalId)
                        connection.setRequestProperty("versionName", Utils.versionName)
                        connection.setRequestProperty("hardwareId", Utils.hardwareId)
                        connection.setRequestProperty("isEncoded", "YES")
                        connection.setRequestProperty("apptype", "Android")


                        val http_dos = DataOutputStream(connection.outputStream)
                        // The body is one form-data part named "file": the opening boundary, a
                        // Content-Disposition line with the bare file name, a blank line, the raw
                        // bytes, then CRLF and the closing boundary ending in "--". The boundary
                        // must match the one declared in Content-Type.
                        http_dos.writeBytes("--" + "*****" + "\r\n")
                        http_dos.write(
                            ("Content-Disposition: form-data; name=\"file\";filename=\""
                                    + File(filename).name + "\"" + "\r\n").toByteArray()
                        )
                        http_dos.writeBytes("\r\n")

                        // Each chunk is sized by available() and capped at 1024*1024 bytes. A 2.5
                        // MiB file goes out as 1 MiB, 1 MiB, then 0.5 MiB. When available()
                        // reaches zero, the zero-length read returns 0 and ends the loop, and an
                        // empty file writes no bytes. Later sizes never exceed the first, so the
                        // buffer allocated here is always large enough.
                        var bytesAvailable = fileInputStream.available()
                        var bufferSize = Math.min(bytesAvailable, 1024*1024)
                        val buffer = ByteArray(bufferSize)
                        var bytesRead = fileInputStream.read(buffer, 0, bufferSize)

                        while (bytesRead > 0) {
                            http_dos.write(buffer, 0, bufferSize)
                            bytesAvailable = fileInputStream.available()
                            bufferSize = Math.min(bytesAvailable, 1024*1024)
                            bytesRead = fileInputStream.read(buffer, 0, bufferSize)
                        }

                        http_dos.writeBytes("\r\n")
                        http_dos.writeBytes("--" + "*****" + "--" + "\r\n")

                        // Responses from the server (code and message)
                        val serverResponseCode = connection.responseCode
                        val serverResponseMessage = connection.responseMessage

                        Log.d("serverResponseCode",serverResponseCode.toString())
                        Log.d("serverResponseMessage",serverResponseMessage)

                        // For an error status HttpURLConnection throws when inputStream is read,
                        // so the inner catch handles it and no upload result is posted.
                        val result = Utils.convertStreamToUTF8String(connection.inputStream)
                        Log.e("result", result)

                        // Throws if the body is not JSON or lacks uploadedFileName. The catch
                        // below then reports the save as failed, and no small-URL result is posted.
                        var uploadedFileName : String = JSONObject(result).get("uploadedFileName").toString()
                        Log.e("uploadedFileName", uploadedFileName)
                        _uploadUrlSmallResponse.postValue(UploadUrlSmallResponse(uploadedFileName))

                        fileInputStream.close()
                        http_dos.flush()
                        http_dos.close()
                        _uploadImagesResponse.postValue(UploadImagesResponse("1","0"))
                        // Success reports "-1", which differs from the "0" that updateAccount
                        // posts on success.
                        _httpReturnResponse.postValue(HttpReturnResponse("-1"))

                    } catch (ex: Exception) {
                        Log.e("Upload Picture", ex.toString())
                        // A failed upload is a failed save: the account is not updated
                        _httpReturnResponse.postValue(HttpReturnResponse("400"))
                    }
                    // This post runs after both success and failure, so the dialog closes.
                    _showDialogEntity.postValue(ShowDialogEntity(false))
                }


            } catch (e: Exception) {
                // This branch runs back on viewModelScope's main dispatcher, so it sets value
                // directly.
                e.printStackTrace()
                _httpReturnResponse.value = HttpReturnResponse("400")
            }
        }
    }


    fun updateAccount(updateAccountPass: UpdateAccountPass) {
        _showDialogEntity.value = ShowDialogEntity(true)
        viewModelScope.launch {
            try {
                // The global profile below changes only if this call returns without throwing.
                repository.updateAccount(updateAccountPass)

                val now = Calendar.getInstance()
                val year = now.get(Calendar.YEAR)
                val age = updateAccountPass.age
                // Age is parsed as whole years and subtracted from the current calendar year. Age
                // "30" gives the year 30 below the current one, and the birthday becomes that year
                // followed by "-01-01". A non-numeric age throws here after the repository call
                // has completed, so "400" is posted and no global is changed.
                val yearDiff = year - Integer.parseInt(age)
                val yearDiffString = yearDiff.toString()

                val birthday = yearDiffString + "-01-01"

                Utils.globalFirstname = updateAccountPass.firstname
                Utils.globalLastname = updateAccountPass.lastname
                Utils.globalAge = updateAccountPass.age
                Utils.globalBirthday = birthday
                Utils.globalJob = updateAccountPass.job
                Utils.globalSex = updateAccountPass.sex
                Utils.globalAboutMe = updateAccountPass.aboutme
                Utils.globalPicture = updateAccountPass.picture
                Utils.globalPictureSmall = updateAccountPass.picturesmall
                // Set to "1" whatever the submitted data holds.
                Utils.globalShowFlag = "1"
                Utils.globalGmtTimeZoneName = updateAccountPass.gmttimezonename

                _httpReturnResponse.value = HttpReturnResponse("0")
            } catch (e: Exception) {
                e.printStackTrace()
                _httpReturnResponse.value = HttpReturnResponse("400")
            }
            // Runs after both branches, because the catch absorbs the exception.
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }


}

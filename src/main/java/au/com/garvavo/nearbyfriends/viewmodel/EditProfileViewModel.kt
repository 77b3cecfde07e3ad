/*
 * Edits the signed-in user's profile in two ways. One method streams a local image file to the
 * server as a hand-built multipart POST on the IO dispatcher and publishes the stored file name.
 * The other sends the edited account through the repository, then copies its fields into the Utils
 * globals. Both raise the shared dialog flag before starting and lower it when done. Results go
 * out through three LiveData pairs: httpReturnResponse carries "-1" after an upload, "0" after an
 * account update and "400" from the catches.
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

class EditProfileViewModel : BaseViewModel(){

    private val repository = DatingAppRepository()
    /**
     * Starts holding null, so an observer that attaches before any call receives null first and
     * must ignore it.
     */
    val _httpReturnResponse = MutableLiveData<HttpReturnResponse>(null)
    val httpReturnResponse : LiveData<HttpReturnResponse> = _httpReturnResponse

    val _uploadImagesResponse = MutableLiveData<UploadImagesResponse>(null)
    val uploadImagesResponse : LiveData<UploadImagesResponse> = _uploadImagesResponse

    val _uploadUrlSmallResponse = MutableLiveData<UploadUrlSmallResponse>(null)
    val uploadUrlSmallResponse : LiveData<UploadUrlSmallResponse> = _uploadUrlSmallResponse

    fun uploadProfilePicture(filename: String, sizeBigOrSmall: String) {

        // Set with value rather than postValue, so this method must be called on the main thread.
        _showDialogEntity.value = ShowDialogEntity(true)

        viewModelScope.launch {
            try {

                // The file and network work runs off the main thread here, which is why every
                // result inside this block is published with postValue.
                withContext(Dispatchers.IO) {
                    var serverResponseCode: Int?
                    var serverResponseMessage:String?

                    var dataOutputStream: DataOutputStream? = null
                    var lineEnd = "\r\n"
                    var twoHyphens = "--"
                    var boundary =  "*****"
                    var bytesRead: Int
                    var bytesAvailable: Int
                    var bufferSize: Int
                    val maxBufferSize = 1024 * 1024

                    val uploadUrl = Utils.remoteRestApiAddressWithPort + "restphp/AssembleHandleImageResourcephp/uploadProfilePicture.php"

                    try {
                        // The file is opened before any connection is made, so a missing path
                        // throws FileNotFoundException first and ends in the catch below.
                        var fileInputStream = FileInputStream(File(filename))
                        // Open a HTTP connection to the URL
                        val conn = URL(uploadUrl).openConnection() as HttpURLConnection
                        // Allow Inputs
                        conn.doInput = true
                        // Allow Outputs
                        conn.doOutput = true
                        // Don't use a cached copy.
                        conn.useCaches = false
                        // Use a post method.
                        conn.requestMethod = "POST"
                        conn.setRequestProperty("Connection", "Keep-Alive")
                        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=$boundary")
                        conn.setRequestProperty("logintoken", Utils.requestHeaderToken)
                        conn.setRequestProperty("accountid", Utils.globalId)
                        conn.setRequestProperty("versionName", Utils.versionName)
                        conn.setRequestProperty("hardwareId", Utils.hardwareId)
                        conn.setRequestProperty("isEncoded", "YES")
                        conn.setRequestProperty("apptype", "Android")

                        dataOutputStream = DataOutputStream(conn.outputStream)
                        // The body is "--*****" CRLF, then the Content-Disposition line naming the
                        // part "file" with the file's base name, then an empty line, the raw
                        // bytes, CRLF and the closing "--*****--" CRLF.
                        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd)
                        // Uses toByteArray rather than writeBytes because writeBytes keeps only
                        // the low byte of each character, which would corrupt a non-ASCII file
                        // name.
                        dataOutputStream.write(("Content-Disposition: form-data; name=\"file\";filename=" + "\"" + File(filename).name + "\"" + lineEnd).toByteArray())
                        dataOutputStream.writeBytes(lineEnd)
                        bytesAvailable = fileInputStream.available()
                        // Each chunk is what available() reports, capped at 1 MiB. A 2.5 MiB file
                        // is read as 1 MiB, 1 MiB, then 0.5 MiB, and the loop ends when a
                        // zero-length read returns 0. An empty file gives size 0, so the loop
                        // never runs and an empty part is sent.
                        bufferSize = Math.min(bytesAvailable, maxBufferSize)
                        val buff = ByteArray(bufferSize)
                        bytesRead = fileInputStream.read(buff, 0, bufferSize)
                        // Read file
                        while (bytesRead > 0) {
                            dataOutputStream.write(buff, 0, bufferSize)
                            bytesAvailable = fileInputStream.available()
                            bufferSize = Math.min(bytesAvailable, maxBufferSize)
                            bytesRead = fileInputStream.read(buff, 0, bufferSize)
                        }
                        dataOutputStream.writeBytes(lineEnd)
                        dataOutputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd)

                        // Reading the response code sends the request and waits for the server's
                        // status line.
                        serverResponseCode = conn.responseCode
                        serverResponseMessage = conn.responseMessage

                        Log.d("serverResponseCode", serverResponseCode.toString())
                        Log.d("serverResponseMessage", serverResponseMessage)

                        // HttpURLConnection throws from inputStream for a status of 400 or above,
                        // so an error status also lands in the catch and posts "400".
                        val result: String = Utils.convertStreamToUTF8String(conn.inputStream)
                        Log.e("result", result)
                        // The body must be JSON with an uploadedFileName key. A missing key throws
                        // JSONException, which the catch below reports as a failed save, and then
                        // no file name is posted.
                        val json = JSONObject(result)
                        val uploadedFileName = json["uploadedFileName"].toString()
                        Log.e("uploadedFileName", uploadedFileName)
                        // Posted before the streams are closed, so if a close throws, observers
                        // can receive both this file name and a "400".
                        _uploadUrlSmallResponse.postValue(UploadUrlSmallResponse(uploadedFileName))

                        fileInputStream.close()
                        dataOutputStream.flush()
                        dataOutputStream.close()
                        _uploadImagesResponse.postValue(UploadImagesResponse("1","0"))
                        // On success httpReturnResponse gets "-1", which observers can tell apart
                        // from the "0" that updateAccount posts.
                        _httpReturnResponse.postValue(HttpReturnResponse( "-1" ))
                    } catch (e: Exception) {
                        Log.e("Upload Picture", e.toString())
                        // A failed upload is a failed save: the account is not updated
                        _httpReturnResponse.postValue(HttpReturnResponse("400"))
                    }

                    // This post runs after both success and failure, so the dialog always closes.
                    _showDialogEntity.postValue(ShowDialogEntity(false))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _httpReturnResponse.value = HttpReturnResponse("400")
            }
        }
    }

    fun updateAccount(updateAccountPass: UpdateAccountPass){
        _showDialogEntity.value = ShowDialogEntity(true)

        viewModelScope.launch {
            try {

                // The server call runs first. The globals below change only after it returns
                // without throwing, so a failed call leaves the local profile as it was.
                repository.updateAccount(updateAccountPass)
                val calendar = Calendar.getInstance()
                val currentYear = calendar.get(Calendar.YEAR)
                // The birthday is derived from the age alone as January 1 of that many years back.
                // For example, age 30 gives the current year minus 30, followed by "-01-01". A
                // non-numeric age throws here after the server call has already returned, so "400"
                // is posted and no global changes.
                val globalBirthday = (currentYear - updateAccountPass.age.toInt()).toString() + "-01-01"

                // All edited fields, including both picture names and the location, are copied
                // into the shared Utils globals only after the server call and the birthday step
                // succeed.
                Utils.globalFirstname = updateAccountPass.firstname
                Utils.globalLastname = updateAccountPass.lastname
                Utils.globalAge = updateAccountPass.age
                Utils.globalBirthday = globalBirthday
                Utils.globalJob = updateAccountPass.job
                Utils.globalSex = updateAccountPass.sex
                Utils.globalAboutMe = updateAccountPass.aboutme
                Utils.globalPicture = updateAccountPass.picture
                Utils.globalPictureSmall = updateAccountPass.picturesmall
                Utils.globalGmtTimeZoneName = updateAccountPass.gmttimezonename
                Utils.globalLatitude = updateAccountPass.latitude
                Utils.globalLongitude = updateAccountPass.longitude

                _httpReturnResponse.value = HttpReturnResponse("0")
            } catch (e: Exception) {
                e.printStackTrace()
                _httpReturnResponse.value = HttpReturnResponse("400")
            }
            _showDialogEntity.value = ShowDialogEntity(false)
        }
    }

}

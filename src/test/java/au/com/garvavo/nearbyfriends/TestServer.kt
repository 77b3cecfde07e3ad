package au.com.garvavo.nearbyfriends

import au.com.garvavo.nearbyfriends.stubserver.StubServer
import au.com.garvavo.nearbyfriends.utils.Utils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/**
 * Test helper: the stand-in server (stubs/) started in-process on a free port, once per JVM (once
 * per Robolectric sandbox, which loads its own copy of this object), with the app's setting
 * Utils.remoteRestApiAddressWithPort pointed at it. Touch it before the app makes its first request:
 * Retrofit reads the setting when it is first built. Seeding goes through the server's own endpoints;
 * passwords are given in plain text and sent encoded as the app sends them.
 */
object TestServer {
    /**
     * Port 0 lets the system choose a free port.
     */
    val server: StubServer = StubServer.start(0)
    val baseUrl: String = server.baseUrl

    init {
        System.setProperty("nearbyfriends.api", baseUrl)
        // Set in init so the address is in place from the object's first touch.
        Utils.remoteRestApiAddressWithPort = baseUrl
    }

    /** Makes sure the server runs and the setting points at it; returns the base URL. */
    fun start(): String {
        // The server itself is started only once, by init. This call just undoes unreachable().
        Utils.remoteRestApiAddressWithPort = baseUrl
        return baseUrl
    }

    /** Points the setting at a closed local port, so the app's requests fail until start(). */
    fun unreachable() {
        // ServerSocket(0) reserves a free port, and use closes the socket at once, so nothing
        // listens there and connections are refused.
        Utils.remoteRestApiAddressWithPort = "http://localhost:" + ServerSocket(0).use { it.localPort } + "/"
    }

    /** Forgets all server data. */
    fun reset() = server.clear()

    /** POSTs body as JSON to path (e.g. "restphp/...php"); returns the status and the parsed answer. */
    fun post(path: String, body: Map<String, String>): Pair<Int, JsonElement> {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        val status = connection.responseCode
        // Statuses of 400 and up are read from errorStream, because inputStream throws for them.
        val stream = if (status < 400) connection.inputStream else connection.errorStream
        return status to JsonParser.parseString(stream.use { String(it.readBytes()) })
    }

    private fun account(file: String, body: Map<String, String>): JsonElement {
        val (status, answer) = post("restphp/AssembleAccountResourcephp/$file", body)
        // Seeding stops on any non-200 answer, showing the file, the status and the answer.
        check(status == 200) { "$file: $status $answer" }
        return answer
    }

    /** Signs up; the answer holds message ("Error. Email already exists.") or returnValue ("Done!!!"). */
    fun signUp(email: String, password: String): JsonObject = account(
        "signUpNewAssembleAccount.php", mapOf("email" to email, "accounttype" to Utils.getAccountType(Utils.appName),
            "appName" to Utils.appName, "loginpassword" to Utils.encodePlainText(password))).asJsonObject

    /** Logs in; the answer is the account as LoginReturnResponse (id, logintoken, ...). */
    fun login(email: String, password: String): JsonObject = account(
        "loginWithFacebookOrGmailOrAssembleAccount.php", mapOf("appName" to Utils.appName, "email" to email,
            "accounttype" to Utils.getAccountType(Utils.appName), "loginpassword" to Utils.encodePlainText(password),
            "latitude" to "0", "longitude" to "0", "gmttimezonename" to "")).asJsonObject

    /** Stores profile fields (the names of UpdateAccountPass) for account id. */
    fun updateAccount(id: String, fields: Map<String, String>) {
        // id and appName are added last, so they override the same keys in fields.
        account("updateAccount.php", fields + ("id" to id) + ("appName" to Utils.appName))
    }

    /** Signs up and gives the account a profile, visible to others; returns its id. */
    fun createAccount(
        email: String, password: String = "secret1", firstname: String = "Test", lastname: String = "User",
        sex: String = "F", age: String = "30", job: String = "", aboutme: String = "", address: String = "Australia",
        latitude: String = "-25.274398", longitude: String = "133.775136", picture: String = ""
    ): String {
        signUp(email, password)
        // The signup answer carries no id, so it is taken from a login.
        val id = login(email, password)["id"].asString
        updateAccount(id, mapOf("firstname" to firstname, "lastname" to lastname, "email" to email, "sex" to sex,
            "age" to age, "job" to job, "aboutme" to aboutme, "address" to address, "latitude" to latitude,
            "longitude" to longitude, "gmttimezonename" to address, "picture" to picture, "picturesmall" to picture,
            "lastestlogintime" to (System.currentTimeMillis() / 1000).toString(), "birthday" to ""))
        return id
    }

    fun sendMessage(fromId: String, toId: String, sms: String) {
        post("restphp/AssembleMessageHistoryResourcephp/sendMessage.php", mapOf("appName" to Utils.appName,
            "fromaccount_id" to fromId, "toaccount_id" to toId, "sms" to sms, "phonesentpicture" to "", "giftpicture" to ""))
    }

    /** Records that viewerId viewed viewedId. */
    fun view(viewedId: String, viewerId: String) {
        post("restphp/AssembleViewedByResourcephp/createViewedBy.php", mapOf("appName" to Utils.appName,
            "myaccount_id" to viewedId, "viewedbyaccount_id" to viewerId))
    }

    /** Uploads a picture as the app does (multipart); returns its name under uploads/. */
    fun uploadPicture(bytes: ByteArray, filename: String = "picture.png"): String {
        val connection = URL(baseUrl + "restphp/AssembleHandleImageResourcephp/uploadProfilePicture.php")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The boundary "*****" must match the markers written in the body below.
        connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=*****")
        DataOutputStream(connection.outputStream).use {
            // Multipart headers and parts are separated by CRLF, with an empty line before the
            // file bytes.
            it.writeBytes("--*****\r\nContent-Disposition: form-data; name=\"file\";filename=\"$filename\"\r\n\r\n")
            it.write(bytes)
            it.writeBytes("\r\n--*****--\r\n")
        }
        return JsonParser.parseString(connection.inputStream.use { String(it.readBytes()) })
            .asJsonObject["uploadedFileName"].asString
    }
}

/*
 * Lazily builds one Gson-backed Retrofit client and the DatingAppAPIService created from it.
 */
package au.com.garvavo.nearbyfriends.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Retrofit API Instance object class
object RetrofitInstance {
    private val BASE_URL get() = au.com.garvavo.nearbyfriends.utils.Utils.remoteRestApiAddressWithPort

    /**
     * BASE_URL is read only when this first builds, so later Utils changes are ignored.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val datingAppAPIService: DatingAppAPIService by lazy {
        retrofit.create(DatingAppAPIService::class.java)
    }
}

/*
 * Saves the current Unix time in whole seconds, as a string, as the store's last ads time.
 */
package au.com.garvavo.nearbyfriends.view

import android.util.Log

import au.com.garvavo.nearbyfriends.data.DatingAppStore

internal suspend fun saveAdsTime(datingAppStore: DatingAppStore){
    // Integer division truncates, e.g. 12345 ms becomes 12.
    val now = System.currentTimeMillis()/1000
    datingAppStore.saveLastEpochTimeShowAds(now.toString())
    Log.e("SaveAdsTime","Done!")
}

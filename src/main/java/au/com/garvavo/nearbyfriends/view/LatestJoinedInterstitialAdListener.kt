/*
 * Logs each interstitial ad callback under the given tag, and shows the ad as soon as it finishes
 * loading. The ad is reached through a Ref.ObjectRef, so the caller can assign the InterstitialAd
 * after creating this listener.
 */
package au.com.garvavo.nearbyfriends.view

import android.util.Log

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

import kotlin.jvm.internal.Ref

class LatestJoinedInterstitialAdListener(
    private val tag: String,
    private val interstitialAd: Ref.ObjectRef<InterstitialAd?>,

) : InterstitialAdListener {


    override fun onInterstitialDisplayed(ad: Ad) {
        Log.e(tag, "Interstitial ad displayed.")
    }

    override fun onInterstitialDismissed(ad: Ad) {
        Log.e(tag, "Interstitial ad dismissed.")
    }

    override fun onError(ad: Ad, adError: AdError) {
        Log.e(tag, "Interstitial ad failed to load: ${adError.errorMessage}")
    }

    override fun onAdLoaded(ad: Ad) {
        Log.d(tag, "Interstitial ad is loaded and ready to be displayed!")
        // Throws NullPointerException if the ref still holds null when loading completes, so
        // element must be set before the load starts.
        interstitialAd.element!!.show()
    }

    override fun onAdClicked(ad: Ad) {
        Log.d(tag, "Interstitial ad clicked!")
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.d(tag, "Interstitial ad impression logged!")
    }
}

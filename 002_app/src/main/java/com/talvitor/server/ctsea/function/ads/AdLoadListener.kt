/*
 * Shows a loaded ad on the given activity only while that activity is neither finishing nor
 * destroyed, and recycles the ad once it closes through the nested listener. A failed load reaches
 * the wrapped callback as onAdLoaded(null).
 */
package com.talvitor.server.ctsea.function.ads

import ads.AdEventListener
import ads.AdLoadCallback
import ads.AdResponse
import android.app.Activity
import com.zenralix.uniads.UniAds

class AdLoadListener(
    private val callback: AdLoadCallback<AdResponse>?,
    private val activity: Activity?
) : AdLoadCallback<AdResponse> {
    override fun onAdLoaded(ads: com.zenralix.uniads.a<AdResponse>?) {
        ads?.let {
            val ad = (it as com.zenralix.uniads.loader.a<AdResponse>).a()
            if (ad != null && activity != null && !activity.isFinishing && !activity.isDestroyed) {
                ad.c(AdRecycleCallback())
                ad.show(activity)
            }
        }
        // Runs whether or not the ad was shown, so the wrapped callback always receives the same
        // ads object.
        callback?.onAdLoaded(ads)
    }

    override fun notifyFailed() {
        callback?.onAdLoaded(null)
    }

    private class AdRecycleCallback : AdEventListener {
        override fun onAdClosed(ads: UniAds) {
            ads.recycle()
        }

        override fun onAdClicked(ads: UniAds) {
        }

        override fun onAdShown(ads: UniAds) {
        }
    }
}

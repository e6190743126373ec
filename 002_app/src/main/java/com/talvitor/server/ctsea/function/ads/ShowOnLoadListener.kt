/*
 * Shows the ad from a load result on the activity when m(activity) is true, with a listener that
 * recycles the ad on close. Otherwise, and on notifyFailed, it runs onFailure if set.
 */
package com.talvitor.server.ctsea.function.ads

import ads.AdEventListener
import ads.AdLoadCallback
import ads.AdResponse
import android.app.Activity
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds

class ShowOnLoadListener(private val activity: Activity) : AdLoadCallback<AdResponse> {
    override fun onAdLoaded(ads: com.zenralix.uniads.a<AdResponse>?) {
        if (SystemInfo.m(activity)) {
            // The !! means a null result throws here instead of reaching onFailure.
            val ad = (ads!! as com.zenralix.uniads.loader.a<AdResponse>).a()
            ad.c(AdRecycleCallback())
            ad.show(activity)
        } else {
            onFailure?.run()
        }
    }

    override fun notifyFailed() {
        onFailure?.run()
    }

    private val onFailure: Runnable? = null

    private class AdRecycleCallback : AdEventListener {
        override fun onAdClosed(ads: UniAds?) {
            ads?.recycle()
        }

        override fun onAdClicked(ads: UniAds?) {
        }

        override fun onAdShown(ads: UniAds?) {
        }
    }
}

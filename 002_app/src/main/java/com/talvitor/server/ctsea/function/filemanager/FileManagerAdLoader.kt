/*
 * Receives ad-load results for FileManagerActivity. On success it recycles and replaces the
 * activity's adsHelper with the AdHolder cast from loader.a(), hands an AdEventListener to c, and
 * adds the ad view to the header. Failures are ignored.
 */
package com.talvitor.server.ctsea.function.filemanager

import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import ads.AdHolder
import ads.AdLoadCallback

class FileManagerAdLoader(val activity: FileManagerActivity) : AdLoadCallback<AdHolder> {

    override fun onAdLoaded(ads: com.zenralix.uniads.a<AdHolder>?) {
        // A null or differently typed ads argument makes this cast throw.
        val loader = ads as com.zenralix.uniads.loader.a<*>
        // When either check fails, the current adsHelper stays in place untouched.
        if (loader.a() != null && SystemInfo.m(activity)) {
            // The old holder is recycled before the field is overwritten, so it is not dropped
            // without recycling.
            activity.adsHelper?.recycle()
            activity.adsHelper = null
            activity.adsHelper = loader.a() as AdHolder
            activity.adsHelper?.let {
                it.c(AdEventListener())
                activity.binding.header.addView(it.getAdView())
            }
        }
    }

    override fun notifyFailed() {
    }

    class AdEventListener : ads.AdEventListener {
        override fun onAdClosed(ads: UniAds?) {
            // onAdClosed recycles the ad it receives, and the other callbacks do nothing.
            ads?.recycle()
        }

        override fun onAdShown(ads: UniAds?) {
        }

        override fun onAdClicked(ads: UniAds?) {
        }
    }
}

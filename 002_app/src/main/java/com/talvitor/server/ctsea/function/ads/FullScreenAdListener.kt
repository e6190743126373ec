/*
 * Passes a FullScreenAdCallback to the loaded ad and shows the ad on the activity, while a failed
 * load goes straight to launchMainIfNeeded. returnToMain becomes true only for KS ads typed
 * FULLSCREEN_VIDEO or REWARD_VIDEO.
 */
package com.talvitor.server.ctsea.function.ads

import ads.AdLoadCallback
import ads.AdResponse
import com.zenralix.uniads.UniAds

class FullScreenAdListener(val activity: FullScreenAdActivity) : AdLoadCallback<AdResponse> {

    override fun onAdLoaded(ad: com.zenralix.uniads.a<AdResponse>?) {
        // A null ad skips every step below, including launchMainIfNeeded.
        val adWrapper = ad as com.zenralix.uniads.loader.a<AdResponse>?
        val adResponse = adWrapper?.a()

        (adResponse as UniAds?)?.c(FullScreenAdCallback(activity))
        adResponse?.show(activity)

        val provider = (adResponse as UniAds?)?.n()
        val adsType = (adResponse as UniAds?)?.a()
        if (provider == UniAds.AdsProvider.KS &&
            (adsType == UniAds.AdsType.FULLSCREEN_VIDEO || adsType == UniAds.AdsType.REWARD_VIDEO)) {
            activity.returnToMain = true
        }
    }

    override fun notifyFailed() {
        activity.launchMainIfNeeded()
    }
}

/*
 * When the ad closes, recycles it and calls launchMainIfNeeded on the activity; shown and clicked
 * events do nothing.
 */
package com.talvitor.server.ctsea.function.ads

import ads.AdEventListener
import com.zenralix.uniads.UniAds

class FullScreenAdCallback(val activity: FullScreenAdActivity) : AdEventListener {

    override fun onAdShown(ads: UniAds) {
    }

    override fun onAdClicked(ads: UniAds) {
    }

    override fun onAdClosed(ads: UniAds) {
        ads.recycle()
        activity.launchMainIfNeeded()
    }
}

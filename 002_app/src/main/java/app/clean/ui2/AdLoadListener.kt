/*
 * Receives the result of an ad load for the notification cleaning screen and, when SystemInfo.m
 * passes, mounts the loaded AdHolder's view into the activity's container. The nested AdCallback
 * then recycles and releases that ad when it is closed.
 */
package app.clean.ui2

import android.view.Gravity
import android.widget.LinearLayout
import com.talvitor.server.ctsea.function.clean.notification.NotificationCleaningActivity
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import ads.AdEventListener
import ads.AdHolder
import ads.AdLoadCallback

class AdLoadListener(private val activity: NotificationCleaningActivity) :
    AdLoadCallback<AdHolder> {

    class AdCallback(private val activity: NotificationCleaningActivity) : AdEventListener {
        override fun onAdClicked(ads: UniAds) {
        }

        override fun onAdClosed(ads: UniAds) {
            ads.recycle()
            activity.releaseAds()
        }

        override fun onAdShown(ads: UniAds) {
        }
    }

    override fun notifyFailed() {
    }

    override fun onAdLoaded(ads: com.zenralix.uniads.a<AdHolder>?) {
        // Runs before either branch, so the activity's previous ad goes to releaseAds even when
        // the new result is not shown.
        activity.releaseAds()
        if (!SystemInfo.m(activity)) {
            (ads as com.zenralix.uniads.loader.a<*>).b()
        } else {
            activity.uniAds = (ads as com.zenralix.uniads.loader.a<*>).a() as AdHolder?
            val loadedAds = activity.uniAds
            if (loadedAds != null) {
                loadedAds.c(AdCallback(activity))
                NotificationCleaningActivity.bindingOf(activity).container.removeAllViews()
                // -1 for both dimensions is MATCH_PARENT, so the ad view fills the container and
                // sits centred in it.
                val params = LinearLayout.LayoutParams(-1, -1).apply {
                    gravity = Gravity.CENTER
                }
                NotificationCleaningActivity.bindingOf(activity).container.addView(
                    activity.uniAds?.getAdView(),
                    params
                )
            }
        }
    }
}

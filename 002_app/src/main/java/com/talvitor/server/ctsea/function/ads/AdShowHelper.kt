/*
 * Decides from a placement's stored enable flag and frequency rule whether to show an ad, then
 * shows the loaded ad or runs the caller's fallback Runnable instead. Both show methods follow one
 * path: check the gate, get a WaterfallAdsLoader from k, call q when u() is false, register a load
 * callback with r, then call k(0). Each failure branch runs the fallback at once. After a
 * successful show, the fallback runs from the close listener, which recycles the ad first.
 */
package com.talvitor.server.ctsea.function.ads

import ads.AdEventListener
import ads.AdLoadCallback
import ads.AdResponse
import android.app.Activity
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.loader.WaterfallAdsLoader
import app.core.MainApp
import frequency.AdFrequencyRule
import KvStoreProvider.AdConfigManager

object AdShowHelper {


    fun showAdOrRun(activity: Activity, placement: String, fallback: Runnable) {
        if (!isAdEnabled(placement) || !SystemInfo.m(activity)) {
            fallback.run()
            return
        }

        // The result of k for the placement is cast to a nullable WaterfallAdsLoader, so a null
        // result lands in the else branch and runs the fallback.
        val loader = com.zenralix.uniads.b.a.k(placement) as WaterfallAdsLoader?
        if (loader != null) {
            if (!loader.u()) {
                loader.q(activity)
            }
            loader.r(object : AdLoadCallback<AdResponse> {
                override fun onAdLoaded(ads: com.zenralix.uniads.a<AdResponse>?) {
                    val resp = ads?.let { (it as com.zenralix.uniads.loader.a<AdResponse>).a() }
                    // m(activity) is tested again when the result arrives; if it is false or a()
                    // gave no response, the fallback runs instead of a show.
                    if (SystemInfo.m(activity) && resp != null) {
                        resp.c(RunnableAdCallback(fallback))
                        // If show throws, the exception is caught and the fallback runs instead.
                        try {
                            resp.show(activity)
                            // For KS full-screen or reward video, the fallback also runs right
                            // after show returns.
                            if (resp.n() == UniAds.AdsProvider.KS&&(resp.a() == UniAds.AdsType.FULLSCREEN_VIDEO
                                        || resp.a() == UniAds.AdsType.REWARD_VIDEO)) {
                                fallback.run()
                            }
                        } catch (e: Exception) {
                            // 展示异常时执行回调
                            fallback.run()
                        }
                    } else {
                        fallback.run()
                    }
                }

                override fun notifyFailed() {
                    fallback.run()
                }
            })
            loader.k(0)
        } else {
            fallback.run()
        }
    }

    /**
     * Same path as showAdOrRun, except that it registers RunnableAdCallbackAlt, which likewise
     * recycles the ad and runs the fallback on close.
     */
    fun showAdOrRunOnDismiss(activity: Activity, placement: String, fallback: Runnable) {
        if (!isAdEnabled(placement) || !SystemInfo.m(activity)) {
            fallback.run()
            return
        }

        val loader = com.zenralix.uniads.b.a.k(placement) as WaterfallAdsLoader?
        if (loader != null) {
            if (!loader.u()) {
                loader.q(activity)
            }
            loader.r(object : AdLoadCallback<AdResponse> {
                override fun onAdLoaded(ads: com.zenralix.uniads.a<AdResponse>?) {
                    val resp = ads?.let { (it as com.zenralix.uniads.loader.a<AdResponse>).a() }
                    if (SystemInfo.m(activity) && resp != null) {
                        resp.c(RunnableAdCallbackAlt(fallback))
                        try {
                            resp.show(activity)
                            if (resp.n() == UniAds.AdsProvider.KS&&(resp.a() == UniAds.AdsType.FULLSCREEN_VIDEO
                                        || resp.a() == UniAds.AdsType.REWARD_VIDEO)) {
                                fallback.run()
                            }
                        } catch (e: Exception) {
                            // 展示异常时执行回调
                            fallback.run()
                        }
                    } else {
                        fallback.run()
                    }
                }

                override fun notifyFailed() {
                    fallback.run()
                }
            })
            loader.k(0)
        } else {
            fallback.run()
        }
    }

    /**
     * Needs key_enable to be true, which counts as false when the key is missing, and needs the
     * key_interval rule not to answer false. With no rule, the ?. call yields null, and null !=
     * false is true, so the placement is allowed. A rule whose isAllowed() returns false blocks
     * it.
     */
    fun isAdEnabled(placement: String): Boolean {
        return AdConfigManager.getInstance(MainApp.appContext).getPreferences(placement).let {
            it.getBoolean("key_enable", false) &&
                    ((it.getInterval("key_interval") as AdFrequencyRule?)?.isAllowed() != false)
        }
    }

    /**
     * Uses the same gate but skips m(activity). It sets the size with t, using width k minus a(…,
     * 32) and height -1, calls q when u() is false, then calls j(). It registers no load callback.
     */
    fun preloadAd(activity: Activity,placement: String){
        if(!isAdEnabled(placement)){
            return
        }
        val loader = com.zenralix.uniads.b.a.k(placement)
        if (loader != null) {
            var width = SystemInfo.k(MainApp.appContext) - SystemInfo.a(MainApp.appContext,
                32
            )
            val waterfallLoader = loader as WaterfallAdsLoader
            waterfallLoader.t(width, -1)
            if (!waterfallLoader.u()) {
                waterfallLoader.q(activity)
            }
            waterfallLoader.j()
        }
    }

    /**
     * Recycles the ad on close before running the fallback, so recycle has already happened even
     * if the fallback throws.
     */
    class RunnableAdCallback(private val fallback: Runnable?) : AdEventListener {

        override fun onAdClosed(ads: UniAds) {
            ads.recycle()
            fallback?.run()
        }

        override fun onAdClicked(ads: UniAds) {
        }

        override fun onAdShown(ads: UniAds) {
        }
    }

    class RunnableAdCallbackAlt(private val fallback: Runnable?) : AdEventListener {

        override fun onAdClosed(ads: UniAds) {
            ads.recycle()
            fallback?.run()
        }

        override fun onAdClicked(ads: UniAds) {
        }

        override fun onAdShown(ads: UniAds) {
        }
    }
}

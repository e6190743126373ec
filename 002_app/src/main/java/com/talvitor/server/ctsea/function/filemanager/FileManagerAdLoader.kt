package com.talvitor.server.ctsea.function.filemanager

import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds

class FileManagerAdLoader(val activity: FileManagerActivity) : r5.f<r5.a> {

    override fun b(ads: com.zenralix.uniads.a<r5.a>) {
        val loader = ads as com.zenralix.uniads.loader.a
        if (loader.a() != null && SystemInfo.m(activity)) {
            // Any earlier helper is recycled and dropped before the new one is stored, so the
            // activity holds at most one.
            activity.adsHelper?.recycle()
            activity.adsHelper = null
            activity.adsHelper = loader.a() as r5.a
            activity.adsHelper?.let {
                it.c(AdEventListener())
                activity.binding.header.addView(it.f())
            }
        }
    }

    override fun f() {
    }

    class AdEventListener : r5.e {
        override fun c(ads: UniAds?) {
            // c recycles the ad it receives, and the other callbacks do nothing.
            ads?.recycle()
        }

        override fun d(ads: UniAds?) {
        }

        override fun g(ads: UniAds?) {
        }
    }
}

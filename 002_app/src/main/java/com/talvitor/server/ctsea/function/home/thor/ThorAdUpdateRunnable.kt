/*
 * Puts the AdHolder taken from the loader result into the fragment's nativeAds list, replacing and
 * recycling any entry with the same page name, then refreshes the banner and hands the list to
 * showBanner.
 */
package com.talvitor.server.ctsea.function.home.thor

import ads.AdHolder
import app.databinding.LayoutBannerListsBinding

class ThorAdUpdateRunnable(
    private val loaderResult: com.zenralix.uniads.a<*>?,
    private val page: StorageCleanFragment,
    private val adPageName: String
) : Runnable {
    override fun run() {
        // Nothing happens when the result is null or yields no holder, while a non-null result of
        // another type makes the cast throw.
        if (loaderResult != null && (loaderResult as com.zenralix.uniads.loader.a<*>).a() as AdHolder? != null) {
            val adsWrapper = (loaderResult as com.zenralix.uniads.loader.a<*>).a() as AdHolder?
            if (page.nativeAds == null) {
                page.nativeAds = arrayListOf()
            }
            page.nativeAds?.let {
                it.iterator().let { iterator ->
                    var next: AdHolder?
                    while (iterator.hasNext()) {
                        next = iterator.next()
                        if (next != null && next.b() == adPageName) {
                            // Only the first match is removed, and the loop stops at once so the
                            // iterator is not advanced after the list has changed.
                            it.remove(next)
                            next.recycle()
                            break
                        }
                    }
                }
                it.add(adsWrapper)
                (page.binding as LayoutBannerListsBinding).banner.notifyDataSetChanged()
                page.showBanner(it)
            }
        }
    }
}

/*
 * Runs one of two jobs chosen by kind: 0 drops the ad holder for a slot from a
 * StorageCleanFragment and refreshes its banner, and any other value saves a media list through a
 * FileDataProvider and decrements its pending scan count. target and arg must match the chosen
 * kind, because both are cast without checks.
 */
package com.talvitor.server.ctsea.function.home.thor

import ads.AdHolder
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium
import app.databinding.LayoutBannerListsBinding
import log.Logger

class ThorDispatchRunnable(
    private val target: Any,
    private val arg: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                runInnsert(target as StorageCleanFragment, arg as String)
            }
            else -> {
                runUpdate(target as FileDataProvider, arg as ArrayList<Medium>)
            }
        }
    }

    private fun runUpdate(dataProvider: FileDataProvider, mediaList: ArrayList<Medium>) {
        try {
            dataProvider.saveMediaList(mediaList)
        } catch (e: Exception) {
            // Failures are ignored; the counter is still decremented below
        }
        // decrementAndGet returns the new count, so the log shows the value left after this job.
        dataProvider.pendingScanCount.decrementAndGet().let {
            Logger.debug("atomicInteger decrement:%s", it)
        }
    }

    private fun runInnsert(fragment: StorageCleanFragment, slotID: String) {
        if (fragment.nativeAds == null) {
            fragment.nativeAds = arrayListOf()
        }
        fragment.nativeAds?.let {
            it.iterator().let { iterator ->
                var adsWrapper: AdHolder?
                while (iterator.hasNext()) {
                    adsWrapper = iterator.next()
                    if (adsWrapper != null && adsWrapper.b() == slotID) {
                        // Unlike in ThorAdUpdateRunnable, the removed holder is not recycled here,
                        // and only the first holder whose b() equals slotID is removed.
                        it.remove(adsWrapper)
                        break
                    }
                }
            }
            (fragment.binding as LayoutBannerListsBinding).banner.notifyDataSetChanged()
            fragment.showBanner(it)
        }
    }
}

/*
 * Runs a timed, item-by-item walk over VirusItemInfo entries. Each item waits 150 to 199 ms and is
 * marked complete. It is then appended to a shared list, a copy of which goes to the listener
 * along with percent progress. getInstance hands out one lazily built instance. cleanRisk walks
 * the selected names with a 300 to 349 ms pause for each.
 */
package com.torsavio.library.function.antivirus

import kotlinx.coroutines.delay
import java.util.Collections
import java.util.Random
import java.util.concurrent.TimeUnit

class AntiVirusManager {

    private val scanResultValidTime = TimeUnit.MINUTES.toMillis(30L)

    private val mRandom by lazy { Random() }

    var listener: AntivirusScanListener? = null

    var scanning = false

    /**
     * scanEachItem only appends to this list.
     */
    val mScanAntiVirusItemList by lazy { ArrayList<VirusItemInfo>() }
    val selectedNameList = Collections.synchronizedList(ArrayList<String>())

    fun getSelectedNames(): List<String> {
        return selectedNameList
    }

    companion object {
        private val mAntiVirusManager by lazy { AntiVirusManager() }

        @Synchronized
        fun getInstance(): AntiVirusManager {
            return mAntiVirusManager
        }

        // Waits a short random time, then marks the item as scanned.
        suspend fun scanItemResult(manager: AntiVirusManager, item: VirusItemInfo) {
            // nextInt(50) yields 0 to 49, so the wait is 150 to 199 ms.
            val ret = manager.mRandom.nextInt(50) + 150L
            delay(ret)
            item.isComplete = true
        }
    }

    suspend fun scanEachItem(itemBeanList: List<VirusItemInfo>) {
        val total = itemBeanList.size
        var index = 0
        val foundItems = ArrayList<VirusItemInfo>()
        itemBeanList.forEach {
            index += 1
            scanItemResult(this, it)
            // The copy is taken while holding the lock, so the listener receives a stable list
            // even if another coroutine appends concurrently.
            val snapshot = synchronized(mScanAntiVirusItemList) {
                mScanAntiVirusItemList.add(it)
                ArrayList(mScanAntiVirusItemList)
            }
            val notifyIndex = index
            listener?.apply {
                onVirusesFound(snapshot)
                // For example, after item 3 of 4 this reports 3 * 100 / 4 = 75. total cannot be
                // zero here, because the loop only runs for a non-empty list.
                onProgress(notifyIndex * 100 / total)
            }
        }
    }


    suspend fun cleanRisk() {
        val total = selectedNameList.size
        var currentIndex = 0
        selectedNameList.forEach {
            currentIndex += 1

            val progress = currentIndex * 100 / total
            delay(300L + mRandom.nextInt(50))
        }
    }

}

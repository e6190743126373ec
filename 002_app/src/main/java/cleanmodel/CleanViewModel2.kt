/*
 * Keeps four summary cards whose first text comes from stored usage counters and publishes them as
 * a list through liveItems. The constructor seeds itemsById and then calls refresh. refresh reads
 * each counter from CommonPrefs, with 0 when a counter is absent, formats it into the card's
 * desc1, and posts a new list in the fixed order 1, 3, 5, 6.
 */
package cleanmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.CommonPrefs
import com.torsavio.library.common.utils.SystemInfo2

class CleanViewModel2 : ViewModel() {
    /**
     * The same item objects are mutated on every refresh and placed in every posted list, so a
     * list posted earlier also shows the newer desc1 values.
     */
    val itemsById = HashMap<Int, FunctionDescItem>()

    val liveItems = MutableLiveData<ArrayList<FunctionDescItem>>()

    init {
        // Exactly these ids must exist, because refresh dereferences ids 1, 3, 5 and 6 with
        // !!.
        itemsById[1] = FunctionDescItem(1, "0MB", "共清理垃圾");
        itemsById[3] = FunctionDescItem(3, "0项", "共解决安全威胁");
        itemsById[5] = FunctionDescItem(5, "0MB", "共清除微信缓存");
        itemsById[6] = FunctionDescItem(6, "0次", "共使用内存加速");
        refresh()
    }

    fun refresh() {
        val prefs = CommonPrefs
        val newItems = ArrayList<FunctionDescItem>()
        itemsById[1]!!.let {
            val desc1 = SystemInfo2.formatBytes(prefs.getLong("count_clean_trash", 0))!!
            it.desc1 = desc1
            newItems.add(it)
        }
        itemsById[3]!!.let {
            val desc1 = "${prefs.getLong("count_anvirus", 0)}项"
            it.desc1 = desc1
            newItems.add(it)
        }
        itemsById[5]!!.let {
            val desc1 =
                SystemInfo2.formatSize(prefs.getLong("count_clean_wx", 0), false)!!
            it.desc1 = desc1
            newItems.add(it)
        }
        itemsById[6]!!.let {
            val desc1 = "${prefs.getLong("count_memory_use", 0)}次"
            it.desc1 = desc1
            newItems.add(it)
        }
        // postValue may be called from any thread; observers receive the list later on the main
        // thread.
        liveItems.postValue(newItems)
    }
}

/*
 * Runs an antivirus scan and publishes its progress to the UI through LiveData. startVirusScan
 * makes this view model the AntiVirusManager singleton's listener, checks a stored last check time
 * to decide whether a fresh scan is due, and builds one VirusItemInfo per configured item type. It
 * then hands that list to the manager on a GlobalScope coroutine, and the manager reports back
 * through onProgress and onVirusesFound.
 */
package com.torsavio.library.function.antivirus

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsavio.library.R
import app.global.AppGlobals
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AntiVirusViewModel : ViewModel(), AntivirusScanListener {

    val scanPercent: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val cleanRiskPercent: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val virusApp: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val cleanRiskItem: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val scanItemList: MutableLiveData<List<VirusItemInfo>> by lazy { MutableLiveData<List<VirusItemInfo>>() }

    val selectVirusList: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }

    /**
     * Reads the manager's selected names on each tick, so selectVirusList and virusApp match the
     * latest progress; postValue allows calls from off the main thread.
     */
    override fun onProgress(progress: Int) {
        val manager = AntiVirusManager.getInstance()
        scanPercent.postValue(progress)
        selectVirusList.postValue(manager.selectedNameList)
        virusApp.postValue(manager.selectedNameList.size)
    }

    override fun onVirusesFound(privacyItems: MutableList<VirusItemInfo>) {
        scanItemList.postValue(privacyItems)
    }

    fun startVirusScan() {
        val manager = AntiVirusManager.getInstance()
        manager.listener = this
        val context = AppGlobals.context
        val preferences: SharedPreferences =
            context.getSharedPreferences("anti_virus", Context.MODE_PRIVATE)
        // A missing value defaults to 0, which formats as the epoch day, so a first run counts as
        // a new day.
        val lastTime: Long = preferences.getLong("last_check_time",0)
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.US)
        val lastTimeStr: String = sdf.format(Date(lastTime))
        val currentTimeStr: String = sdf.format(Date())
        // A new day since the last check starts a fresh scan
        if (currentTimeStr.toInt() > lastTimeStr.toInt()) {
            manager.scanning = true
        }
        val itemArray: Array<String> = context.resources.getStringArray(R.array.scan_item_types)
        val itemBeanList = Collections.synchronizedList(ArrayList<VirusItemInfo>(itemArray.size))
        for (name in itemArray) {
            itemBeanList.add(VirusItemInfo(name))
        }
        // The listener was set to this just above, so the progress shown resets to 0 before the
        // scan begins.
        manager.listener?.onProgress(0)
        if (manager.scanning) {
            synchronized(manager.mScanAntiVirusItemList) { manager.mScanAntiVirusItemList.clear() }
        }
        GlobalScope.launch {
            manager.scanEachItem(itemBeanList)
        }
    }
}

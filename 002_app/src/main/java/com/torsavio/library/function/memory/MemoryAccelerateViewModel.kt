/*
 * Gathers per-app memory entries for the UI to observe, then kills each listed app's background
 * processes one by one while counting down. loadMemoryAppInfo has to run first, because
 * startSpeedUp only reads what it stored in memoryAppInfo. cleanAppCompleteState becomes true when
 * there is nothing to clean or when a pass ends.
 */
package com.torsavio.library.function.memory

import android.app.ActivityManager
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.global.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Random

class MemoryAccelerateViewModel : ViewModel() {
    // 可变LiveData
    val memoryAppInfo: MutableLiveData<List<AppInfo>> by lazy {
        MutableLiveData<List<AppInfo>>()
    }
    val memoryAppCount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val cleanAppCompleteState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    var speedUpJob: Job? = null
    var isStopped = true
    var runningAppCount = 0
    private val random = Random()

    fun loadMemoryAppInfo() {
        GlobalScope.launch(AppGlobals.dispatcher) {
            // 耗时操作在子线程执行
            val appInfoMemoryUsedMapList = try {
                // Any failure while collecting is treated as an empty list, which ends up marking
                // cleaning as complete.
                MemoryUsageCollector.getAppMemoryList(AppGlobals.context)
            } catch (error: Exception) {
                ArrayList<AppInfo>()
            }
            val appInfoMemoryUsedList = appInfoMemoryUsedMapList
            if (appInfoMemoryUsedList != null) {
                // 获取应用图标
                val packageManager: PackageManager = AppGlobals.context.packageManager
                // This app's own entry is remembered and removed after the loop, so the list is
                // not changed while it is being iterated.
                var excludeSelfApp: AppInfo? = null
                for (item: AppInfo in appInfoMemoryUsedList) {
                    item.appIcon =
                        item.packageName?.let { packageManager.getApplicationInfo(it, 0).loadIcon(packageManager) }
                    if (TextUtils.equals(item.packageName, AppGlobals.context.packageName)) {
                        excludeSelfApp = item
                    }
                }
                excludeSelfApp?.let { appInfoMemoryUsedList.remove(it) }
                // 主线程
                withContext(Dispatchers.Main) {
                    memoryAppInfo.value = appInfoMemoryUsedList
                    memoryAppCount.value = appInfoMemoryUsedList.size
                    runningAppCount = appInfoMemoryUsedList.size
                    // 无需加速更新完成状态
                    if (appInfoMemoryUsedList.isEmpty()) {
                        // postValue is queued to the main thread, so it reaches observers after
                        // the list and count set just above.
                        cleanAppCompleteState.postValue(true)
                    }
                }
            }
        }
    }

    fun startSpeedUp() {
        // Keeping the Job lets callers cancel the pass; cancellation takes effect at the delay
        // calls.
        speedUpJob = GlobalScope.launch(AppGlobals.dispatcher) {
            val appInfoMemoryUsedList: List<AppInfo>? = memoryAppInfo.value
            if (appInfoMemoryUsedList != null) {
                // Counts down from the list size, so three apps publish 2, 1 and 0 in turn.
                var memoryAppCountValue = appInfoMemoryUsedList.size
                // 遍历清理
                for (item: AppInfo in appInfoMemoryUsedList) {
                    val packageName = item.packageName
                    // Entries with a null or empty package name are not killed but still count
                    // toward progress.
                    if (!TextUtils.isEmpty(packageName)) {
                        val context = AppGlobals.context
                        val killPackageName = packageName!!
                        // 结束后台进程并记录结束时间
                        synchronized(MemoryUsageCollector) {
                            val activityManager = context.getSystemService("activity") as ActivityManager
                            activityManager.killBackgroundProcesses(killPackageName)
                            MemoryUsageCollector.lastSeenTimes[killPackageName] = System.currentTimeMillis()
                        }
                    }
                    // 随机延时
                    val delayTime = random.nextInt(800) + 360
                    delay(delayTime.toLong())
                    // 更新进度
                    --memoryAppCountValue
                    memoryAppCount.postValue(memoryAppCountValue)
                    // 暂停功能
                    while (!isStopped) {
                        delay(100L)
                    }
                }
                // 更新完成状态
                cleanAppCompleteState.postValue(true)
            } else {
                // 无需加速更新完成状态
                cleanAppCompleteState.postValue(true)
            }
        }
    }
}

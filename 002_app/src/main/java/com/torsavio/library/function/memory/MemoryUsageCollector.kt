/*
 * Builds a per-app memory list for non-system packages that appear in recent usage stats. A
 * three-minute cooldown map and a package-name exclusion list filter out some packages first.
 * Usage stats decide which packages count, running processes supply their pids, and the process
 * memory info for those pids gives the reported size in megabytes.
 */
package com.torsavio.library.function.memory

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Debug
import android.os.Process
import android.text.TextUtils
import java.util.Locale
import java.util.Random

object MemoryUsageCollector {
    /**
     * Package name to a time in milliseconds; a package whose entry is younger than three minutes
     * is left out of the result, and older entries are pruned at the start of every call.
     */
    val lastSeenTimes = LinkedHashMap<String, Long>()

    /**
     * Matched with contains rather than startsWith, so an entry excludes any package name that has
     * it anywhere.
     */
    var excludedPrefixes = arrayOf(
        "com.zxly", "com.shyz", "com.agg", "com.yizhuo", "com.ss.android.ugc.aweme"
    )

    /**
     * Returns entries in reverse order of the installed-package list, since the loop below walks
     * that list backwards.
     */
    fun getAppMemoryList(context: Context): ArrayList<AppInfo> {
        val appInfoList = ArrayList<AppInfo>()
        val packageManager = context.packageManager
        // 移除超过三分钟的记录
        val iterator = lastSeenTimes.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (System.currentTimeMillis() - next.value > 3 * 60 * 1000) {
                iterator.remove()
            }
        }
        val packageInfoList = packageManager.getInstalledPackages(0)
        val mapPid = HashMap<String, List<Int?>>()
        // 获取最近使用的应用信息
        val hasPermission = try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName
            )
            mode == AppOpsManager.MODE_ALLOWED || context.checkSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            false
        }
        val usageStatsList: List<UsageStats> = if (hasPermission) {
            val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val time = System.currentTimeMillis()
            // The window is 6 * 3 * 1000 ms, i.e. the last 18 seconds.
            val duration = 6 * 3 * 1000L
            val startTime = time - (if (duration < time) duration else 3 * 60 * 1000L)
            usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_BEST, startTime, time
            )
        } else {
            emptyList()
        }
        // Every package with recent usage gets a key, even with an empty pid list, so it can still
        // pass the containsKey check below.
        if (usageStatsList.isNotEmpty()) {
            for (usageStats in usageStatsList) {
                mapPid[usageStats.packageName] = ArrayList()
            }
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.runningAppProcesses?.forEach { process ->
                process.pkgList?.forEach { pkg ->
                    if (mapPid.containsKey(pkg)) mapPid[pkg] = mapPid[pkg].orEmpty() + process.pid
                }
            }
        }
        // 遍历安装应用
        for (i in packageInfoList.size - 1 downTo 0) {
            val packageInfo = packageInfoList[i]
            if (mapPid.containsKey(packageInfo.packageName) && packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM == 0 && !lastSeenTimes.containsKey(
                    packageInfo.packageName
                )
            ) {
                var filter = false
                val packageName = packageInfo.packageName
                if (!TextUtils.isEmpty(packageName)) {
                    // 如果包名包含数组中的任一项，则返回 true，表示需要过滤。
                    filter = excludedPrefixes.any { packageName.contains(it) }
                }
                if (!filter) {
                    val pids = mapPid[packageInfo.packageName]
                    val array: Array<Int?> = pids?.toTypedArray() ?: arrayOfNulls(0)
                    val appInfo = AppInfo()
                    appInfo.packageName = packageInfo.packageName
                    appInfo.appName = packageInfo.applicationInfo!!.loadLabel(packageManager).toString()
                    val memInfos = if (array.isEmpty()) {
                        arrayOf<Debug.MemoryInfo>()
                    } else {
                        // A null pid leaves its slot at 0.
                        val pidsArray = IntArray(array.size)
                        for (i in array.indices) {
                            if (array[i] != null) {
                                pidsArray[i] = array[i]!!
                            }
                        }
                        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        activityManager.getProcessMemoryInfo(pidsArray)
                    }
                    var totalPss = 0.0
                    if (memInfos.isNotEmpty()) {
                        // One process has its PSS doubled, and several have theirs summed. For
                        // example, one process at 40000 kB gives 80000, which is reported as 80.0.
                        if (memInfos.size == 1) {
                            totalPss = memInfos[0].totalPss.toDouble()
                            totalPss *= 2
                        } else {
                            for (m in memInfos) {
                                totalPss += m.totalPss
                            }
                        }
                    }
                    // totalPss is in kB, so dividing by 1000 and rounding to two decimals gives
                    // the megabyte figure stored on the AppInfo.
                    var totalPassMemory = String.format(
                        Locale.US,
                        "%.2f",
                        totalPss / 1000
                    ).toDouble()
                    if (totalPss < 10) {
                        totalPss *= 10
                    }
                    // When no PSS was obtained, a random value from 5000 to 11999 divided by 100
                    // is reported instead, i.e. 50.00 to 119.99.
                    if (totalPss == 0.0) {
                        val random = Random().nextInt(7000) + 5000
                        totalPassMemory = String.format(
                            Locale.US,
                            "%.2f",
                            random / 100.0
                        ).toDouble()
                    }
                    appInfo.appMemoryUsed = totalPassMemory
                    appInfoList.add(appInfo)
                } else {
                    packageInfoList.removeAt(i)
                }
            } else {
                packageInfoList.removeAt(i)
            }
        }
        return appInfoList
    }
}

/*
 * Keeps an in-memory catalogue of files grouped by integer type, fills it by a background scan and
 * deletes the checked entries on request. scanAllWxFiles clears and rebuilds wxFilesMap and
 * totalSize under lock, or reuses them if the last scan was under three minutes ago.
 * cleanAllSelected then walks the same map under lock, deleting checked files and shrinking
 * totalSize. The time of a clean that empties the map is stored in preferences, and isCleanNeeded
 * compares against it.
 */
package com.torsavio.library.function.clean

import app.global.AppGlobals
import clean.viewmodel.CleanCallback
import clean.viewmodel.FileDeleter
import clean.viewmodel.VirusScanner
import clean.viewmodel.thorOptimizeFragment
import app.prefs.CommonPrefs
import com.torsavio.library.common.utils.ValueCallback
import java.util.Collections
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 微信清理管理类
 */
class WxCleanManager {

    companion object {

        /**
         * Exposed as a static field, so Java callers read WxCleanManager.instance directly.
         */
        @JvmField
        val instance: WxCleanManager = WxCleanManager()

    }

    /**
     * Each list holds the files whose own fileType equals the key; a type with no files has no
     * entry.
     */
    val wxFilesMap = ConcurrentHashMap<Int, ArrayList<WxFileInfo>>()
    var totalSize: Long = 0
    var lastScanTime: Long = 0
    var scaned = false
    val lock = Any()

    fun setTypeChecked(type: Int, checked: Boolean) {
        val files = getFilesByType(type)
        if (files.isNotEmpty()) {
            // Iterates over a copy, so the loop does not walk the live list that the map hands
            // out.
            for (file in ArrayList(files)) {
                file.checked =checked
            }
        }
    }

    /**
     * 开始清理所有勾选文件
     */
    fun cleanAllSelected(listener: CleanCallback?, callback: ValueCallback<Boolean?>) {
        GlobalScope.launch(AppGlobals.dispatcher) {
            synchronized(lock) {
                // The map is a ConcurrentHashMap, so removing an entry through the map while this
                // iterator runs does not throw.
                val iterator = wxFilesMap.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val type = entry.key
                    val files = entry.value
                    // The copy is iterated while matches are removed from the live list, avoiding
                    // a ConcurrentModificationException.
                    val infoList = ArrayList<WxFileInfo>(files)
                    for (wxFileInfo in infoList) {
                        if (wxFileInfo.checked) {
                            listener?.onMessage(wxFileInfo.file.getPath())
                            "delete file " + wxFileInfo.file.getPath()
                            FileDeleter.delete(
                                AppGlobals.context,
                                wxFileInfo!!.file,
                                wxFileInfo!!.fileType
                            )
                            // 扣减 totalSize
                            totalSize -= wxFileInfo.fileSize
                            // 传递扣减后的总大小（而非单个文件大小）
                            listener?.onProgress(wxFileInfo.fileType, totalSize)
                            "total size " + totalSize

                            files.remove(wxFileInfo)
                        }
                    }
                    // Dropping emptied types lets the check below treat an empty map as nothing
                    // left to clean.
                    if (files.isEmpty()) {
                        wxFilesMap.remove(type)
                    }
                }
                // A clean that leaves unchecked files behind does not update the stored time.
                if (wxFilesMap.isEmpty()) {
                    saveLastCleanTime() // 全部清理完后保存清理时间
                }
            }
            // The callback runs on the main thread after the lock has been released.
            withContext(Dispatchers.Main) {
                callback.accept(true)
            }
        }
    }

    /**
     * 按类型获取总大小
     */
    fun getSizeByType(type: Int): Long {
        var sum: Long = 0
        val files = getFilesByType(type)
        for (file in files) {
            sum += file.fileSize
        }
        return sum
    }

    /**
     * Returns true when more than ten minutes have passed since the stored clean time; with
     * nothing stored the default 0 makes it true.
     */
    fun isCleanNeeded(): Boolean {
        val lastCleanTime =
            CommonPrefs.getLong("wx_last_clean_time", 0)
        val currentTime = System.currentTimeMillis()
        return (currentTime - lastCleanTime) > TimeUnit.MINUTES.toMillis(10)
    }

    fun scanAllWxFiles(callback: ValueCallback<Boolean?>, listener: CleanCallback?) {
        try {
            val currentTime = System.currentTimeMillis()
            // Within three minutes of a scan, with results cached, every type is rechecked and
            // success is reported at once on the caller's thread without rescanning.
            if ((currentTime - lastScanTime) < TimeUnit.MINUTES.toMillis(3) && !wxFilesMap.isEmpty()) {
                val keys: Enumeration<Int> = wxFilesMap.keys()
                while (keys.hasMoreElements()) {
                    setTypeChecked((keys.nextElement() as Int), true)
                }
                callback.accept(true)
                return
            }

            // Exceptions thrown in the coroutine are caught inside it and reported as false. On
            // success the callback runs on the AppGlobals dispatcher while lock is held.
            GlobalScope.launch(AppGlobals.dispatcher) {
                try {
                synchronized(lock) {
                    totalSize = 0
                    scaned = false
                    wxFilesMap.clear()
                    val impl: thorOptimizeFragment? = thorOptimizeFragment()

                    // 1. 获取文件类型与路径列表的映射集合
                    val map =
                        impl!!.getPathMap()

                    // 2. 遍历所有文件类型和对应的路径列表
                    for (fileType in map.keys) {
                        // fileType 是键
                        val path: ArrayList<VirusScanner>? = map[fileType]

                        // A type whose path list is null is skipped and contributes no files.
                        if (path != null) { // 避免空值
                            // 3. 扫描单个文件类型的所有路径
                            val fileList = ArrayList<WxFileInfo?>()

                            val progressForwarder = CleanProgressForwarder(fileType, listener) // 绑定对应类型
                            impl!!.scanFiles(
                                AppGlobals.context,
                                path,
                                fileList,
                                progressForwarder
                            )

                            // 4. 遍历当前类型扫描到的文件，按第一个参数,文件类型更新缓存
                            for (wxFileInfo in fileList) {
                                // Files are filed under their own fileType, which can differ from
                                // the key they were scanned under.
                                var existingList: ArrayList<WxFileInfo>? =
                                    wxFilesMap.get(wxFileInfo!!.fileType)
                                if (existingList == null) {
                                    existingList = ArrayList<WxFileInfo>()
                                    wxFilesMap.put(wxFileInfo.fileType, existingList)
                                }
                                existingList.add(wxFileInfo)
                            }
                        }
                    }

                    // Set before the callback, so a call that arrives right after this scan takes
                    // the cached branch.
                    lastScanTime = System.currentTimeMillis()
                    // 按类型汇总 totalSize
                    totalSize = getSizeByType(257) +
                            getSizeByType(263) +
                            getSizeByType(259) +
                            getSizeByType(258)

                    callback.accept(true)
                }
                } catch (e: Exception) {
                    callback.accept(false)
                }
            }
        } catch (e: Exception) {
            // Catches failures outside the coroutine, such as in the cached branch.
            callback.accept(false)
        }
    }

    fun saveLastCleanTime() {
        val currentTime = System.currentTimeMillis()
        // apply() writes in the background; isCleanNeeded reads the same key.
        CommonPrefs.preferences.edit().putLong("wx_last_clean_time", currentTime)
            .apply()
    }

    /**
     * Returns the live list, not a copy, so a caller that removes entries while iterating must
     * copy first.
     */
    fun getFilesByType(type: Int): List<WxFileInfo> {
        val files = wxFilesMap.get(type)
        return files ?: Collections.emptyList()
    }
}

/*
 * ViewModel for a junk scan and clean screen. loadExpandData scans on an eight-thread pool and
 * builds five lists of child rows: cache (plus app cache), ads, uninstall residue, APK files and
 * system garbage. On the main thread it then posts the sizes and rows and fills the matching
 * groups. The groups getter seeds those five groups in the same order, and it must be read before
 * the scan finishes or no group gets filled. toggleChildSelection keeps group totals and the
 * selected size in step with checkbox changes. cleanAllSelected deletes every checked row, posting
 * a shrinking remaining size and then a done event.
 */
package com.torsavio.library.function.clean

import android.content.pm.PackageManager
import android.os.SystemClock
import android.text.TextUtils
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.global.AppGlobals
import com.torsavio.library.R
import com.torsavio.library.function.clean.garbage.CleanItemType
import com.torsavio.library.function.clean.garbage.CleanStatusListener
import com.torsavio.library.function.clean.garbage.GarbageCleaner
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.torsavio.library.function.clean.garbage.GarbageGroup
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne
import com.torsavio.library.function.clean.garbage.GarbageItem
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleanViewModel : ViewModel() {

    /**
     * Holds the Job from the latest loadExpandData call; each call replaces it.
     */
    var loadJob: Job? = null

    //分类信息
    val groupsLiveData = MutableLiveData<MutableList<GarbageGroup>>()

    //分类下的子目录
    val childrenLiveData =
        MutableLiveData<List<List<GarbageItem>>>()

    //扫描到的已分类的垃圾总大小
    val scannedSizeLiveData = MutableLiveData(0L)

    //选中的大小
    val selectedSizeLiveData = MutableLiveData<Long>()

    //清理的信息
    val messageLiveData = MutableLiveData<String>()

    //剩余的垃圾大小
    val remainingSizeLiveData = MutableLiveData<Long>()

    //清理完成事件
    val cleanDoneLiveData = MutableLiveData<Boolean>()

    /**
     * 协程执行者
     */
    val dispatcher = Executors.newFixedThreadPool(8).asCoroutineDispatcher()

    /**
     * 选择操作
     */
    fun toggleChildSelection(groupPos: Int, childPos: Int) {
        // These guards return without any change when either index is outside the child lists.
        val childrenItems = childrenLiveData.value ?: return
        if (childrenItems.size <= groupPos) return
        val itemsGroup = childrenItems[groupPos]
        if (itemsGroup.size <= childPos) {
            return
        }
        val garbageItem = itemsGroup[childPos]
        val oldChecked = garbageItem.isChecked
        garbageItem.isChecked = oldChecked.not()
        // The item's check state is flipped before this point, so a missing group list leaves the
        // flip in place but skips the size updates.
        val groups = groupsLiveData.value ?: return
        // No bounds check here, so the group list must be at least as long as the child lists,
        // which the five seeded groups satisfy.
        val group = groups[groupPos]
        val size = garbageItem.size
        // Unchecking a 300-byte item drops a group total of 1000 to 700 and lowers the selected
        // size by 300; checking it again adds both back.
        val sizeToAdd = if (oldChecked) -size else size
        group.totalSize = group.totalSize + sizeToAdd
        val curSize = if (oldChecked) -size else size
        selectedSizeLiveData.value = (selectedSizeLiveData.value ?: 0L) + curSize
        groupsLiveData.value?.get(groupPos)?.totalSize = group.totalSize
    }


    /**
     * Wraps each scanned entry as a row that starts checked. Type 0 uses the file icon, type 1 the
     * ad icon, and any other type tries to show the owning app's icon.
     */
    fun buildChildItems(garbageList: MutableList<GarbageInfoLevelOne>, type: Int):
            List<GarbageItem> {
        val context = AppGlobals.context
        val ctx = context.resources
        val pm = context.packageManager
        val children = mutableListOf<GarbageItem>()
        if (garbageList.isNotEmpty()) {
            for (i in garbageList) {
                when (type) {
                    0 -> children.add(
                        GarbageItem(
                            path = i.appGarbageName,
                            icon = R.drawable.ic_file,
                            isChecked = true,
                            iconDrawable = null,
                            info = i
                        )
                    )

                    1 -> children.add(
                        GarbageItem(
                            path = i.appGarbageName,
                            icon = R.drawable.ic_ad,
                            isChecked = true,
                            iconDrawable = null,
                            info = i
                        )
                    )

                    else -> {
                        // Rows with no package name, or when no PackageManager is available, fall
                        // back to the file icon.
                        if (TextUtils.isEmpty(i.appPackageName) || pm == null) {
                            children.add(
                                GarbageItem(
                                    path = i.appGarbageName,
                                    icon = R.drawable.ic_file,
                                    isChecked = true,
                                    iconDrawable = null,
                                    info = i
                                )
                            )
                        } else {
                            try {
                                val pkgName = i.appPackageName!!
                                // getApplicationInfo throws NameNotFoundException for a package
                                // that is not installed, such as leftovers from an uninstalled
                                // app.
                                val pi = pm.getApplicationInfo(pkgName, 0)
                                val icon = pi.loadIcon(pm)
                                // icon is 0 here because the loaded drawable in iconDrawable takes
                                // its place.
                                children.add(
                                    GarbageItem(
                                        path = i.appGarbageName,
                                        icon = 0,
                                        isChecked = true,
                                        iconDrawable = icon,
                                        info = i
                                    )
                                )
                            } catch (e: PackageManager.NameNotFoundException) {
                                // An unknown package gets the plain file icon instead of failing
                                // the whole list.
                                children.add(
                                    GarbageItem(
                                        path = i.appGarbageName,
                                        icon = R.drawable.ic_file,
                                        isChecked = true,
                                        iconDrawable = null,
                                        info = i
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        return children
    }


    /**
     * 初始化数据
     */
    val groups: LiveData<MutableList<GarbageGroup>>
        get() {
        // Seeds the groups only once, and this uses setValue, so the first read must be on the
        // main thread.
        if (groupsLiveData.value == null) {
            val default = mutableListOf<GarbageGroup>()
            default.add(
                GarbageGroup().apply {
                    // This order must match the list order in buildAllChildren, since groups and
                    // child lists are paired by index.
                    type = CleanItemType.CACHE_GARBAGE
                }
            )
            default.add(
                GarbageGroup().apply {
                    type = CleanItemType.AD_GARBAGE
                }
            )
            default.add(
                GarbageGroup().apply {
                    type = CleanItemType.UNLOAD_RESIDUE
                }
            )
            default.add(
                GarbageGroup().apply {
                    type = CleanItemType.INSTALL_PACKAGE
                }
            )
            default.add(
                GarbageGroup().apply {
                    type = CleanItemType.OTHER_GARBAGE
                }
            )
            groupsLiveData.value = default
        }
        return groupsLiveData
    }

    fun buildAllChildren(): List<List<GarbageItem>> {
        val g = GarbageCleanManager.getInstance()
        val total = mutableListOf<List<GarbageItem>>()
        val cache = g.getAllCacheGarbage().toMutableList()
        // The app cache entry, when present, joins the cache list, so it appears under the first
        // group.
        val appCache = g.appCacheGarbage
        if (appCache != null) {
            cache.add(appCache)
        }
        // Cache and uninstall lists use type 2 so their rows try to load app icons.
        total.add(buildChildItems(cache, 2))
        total.add(buildChildItems(g.getAllAdGarbage().toMutableList(), 1))
        total.add(buildChildItems(g.getAllUninstallGarbage().toMutableList(), 2))
        total.add(buildChildItems(g.getAllApkFiles().toMutableList(), 0))
        total.add(buildChildItems(g.systemGarbage.toMutableList(), 0))
        return total
    }

    fun loadExpandData() {
        // scan() runs on the pool, so the blocking scan stays off the main thread.
        loadJob = GlobalScope.launch(dispatcher) {
            //扫描所有垃圾
            GarbageCleanManager.getInstance().scan()
            buildAllChildren()
            // The main thread is needed here because the group objects are changed in place and
            // groupsLiveData.value is read.
            withContext(Dispatchers.Main) {
                //加载结束,加载数据到界面
                val children = buildAllChildren()
                val manager = GarbageCleanManager.getInstance()
                //设置总大小
                scannedSizeLiveData.postValue(manager.totalGarbageSize)
                //设置子文件
                childrenLiveData.postValue(children)
                //设置分组数据
                val groups = groupsLiveData.value
                val res = AppGlobals.context.resources
                // Groups are filled only when there are exactly as many child lists as groups;
                // otherwise the existing groups, or null, are posted unchanged.
                if (groups != null && children.size == groups.size) {
                    for (i in groups.indices) {
                        groups[i].iconRes = R.drawable.ic_checked
                        val items = children[i]
                        var size: Long = 0
                        for (garbageItem in items) {
                            size += garbageItem.size
                        }
                        // State 2 marks an empty group and 1 a group with rows.
                        val state =
                            if (items.isEmpty()) 2 else 1
                        groups[i].state = state
                        // size and totalSize both start at the row sum; for rows of 100 and 250
                        // both are 350. Only totalSize changes later, in toggleChildSelection.
                        groups[i].size = size
                        groups[i].totalSize = size
                    }
                }
                //发布到界面
                groupsLiveData.postValue(groups)
                //扫描完后选中大小为全部大小
                selectedSizeLiveData.postValue(manager.totalGarbageSize)
            }
        }

        //设置清理回调
        val manager = GarbageCleanManager.getInstance()
        // The listener is set on the caller's thread just after the launch. Each deleted path
        // becomes the message, and completion republishes the manager's total.
        manager.statusListener = object : CleanStatusListener {
            override fun onPathDeleted(path: String) {
                messageLiveData.postValue(path)
            }

            override fun onComplete() {
                scannedSizeLiveData.postValue(manager.totalGarbageSize)
            }
        }
    }

    fun cleanAllSelected() {
        // The whole clean runs on the pool, so deletes and the sleeps below do not block the UI.
        GlobalScope.launch(dispatcher) {
            // The remaining size starts at the selected size and drops by each cleaned item's
            // size. It is counted here, because a posted value is not readable back at once.
            var remaining = selectedSizeLiveData.value ?: 0L
            remainingSizeLiveData.postValue(remaining)
            val manager = GarbageCleanManager.getInstance()
            // With no preferences, the clean-count statistics are skipped but cleaning still runs.
            val sp = manager.preferences
            if (sp != null) {
                val edit = sp.edit()
                // The previous time is read before it is overwritten. A previous clean earlier
                // today raises a count of 2 to 3, while one from yesterday resets the count to 1.
                val lastTime = sp.getLong("last_clean_time", 0)
                edit.putLong("last_clean_time", System.currentTimeMillis())
                if (DateUtils.isToday(lastTime)) {
                    edit.putInt(
                        "today_clean_count",
                        sp.getInt("today_clean_count", 0) + 1
                    )
                } else {
                    edit.putInt("today_clean_count", 1)
                }
                edit.apply()
            }
            // If the child lists were never loaded, nothing is cleaned and no done event is
            // posted.
            childrenLiveData.value?.let { totals ->
                try {
                    var totalCount = 0
                    for (itemGroup in totals) {
                        for (child in itemGroup) {
                            if (child.isChecked) {
                                GarbageCleaner.cleanGarbage(AppGlobals.context, child.info)
                                // Only the first two cleaned items pause for 500 ms; after that
                                // totalCount stays at 2.
                                if (totalCount == 0 || totalCount == 1) {
                                    SystemClock.sleep(500)
                                    totalCount++
                                }
                                // With 1000 selected and checked items of 300 and 200, the posted
                                // values are 1000, 700 and then 500.
                                remaining -= child.size
                                remainingSizeLiveData.postValue(remaining)
                            }
                        }
                    }
                } catch (ignored: Exception) {
                }
                // Posted once after the loop, whether it finished or an exception cut it short.
                cleanDoneLiveData.postValue(true)
            }
        }
    }
}

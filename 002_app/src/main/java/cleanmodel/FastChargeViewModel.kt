/*
 * Holds the data for a cleanup screen and the status of its function tiles. refreshTask builds one
 * FileWrapper for each non-empty media source in FileDataProvider, records it in groupsByType,
 * drops that type's loader, and publishes the list through cleanGroups. onMediaTypeChanged and
 * updateGroup later patch or remove single groups found through groupsByType and publish again.
 * refreshStatus separately updates a ModuleFunction's enabled flag and content text from time
 * stamps in preferences. The LiveData writes use setValue, so these methods must be called on the
 * main thread.
 */
package cleanmodel

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.CommonPrefs
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium
import powersave.PowerItem
import powersave.PowerSaveSettings
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class FastChargeViewModel : ViewModel() {

    /**
     * The published group list. Observers see the video, image, audio, document, big-file and
     * duplicate groups in that order, with empty sources left out.
     */
    val cleanGroups = MutableLiveData<ArrayList<FileWrapper>>()
    /**
     * Loaders still waiting for data, keyed by media type string. refreshTask stops and removes an
     * entry once that type yields items.
     */
    val loaders: ArrayMap<String, ReorderObserver<*>> = ArrayMap(6)
    /**
     * The latest group for each media type, used to find the object to patch or remove without
     * searching cleanGroups.
     */
    val groupsByType: ArrayMap<String, FileWrapper> = ArrayMap()
    var pendingCount = AtomicInteger(6)

    val refreshTask: ReorderListener = object : ReorderListener {
        override fun onReorder() {
            val result = ArrayList<FileWrapper>()
            val dataProvider = FileDataProvider.instance
            var list = dataProvider.videoMedia.value
            if (list?.isNotEmpty() == true) {
                // The subList is copied into a new ArrayList, so the group keeps at most four
                // entries. For a list of 10, it holds indexes 0 to 3.
                val group = FileWrapper(
                    "media_type_video",
                    ArrayList(list.subList(0, Math.min(4, list.size))),
                    null
                )
                result.add(group)
                groupsByType["media_type_video"] = group
                // A loader is stopped and removed only when its data has arrived. A type that is
                // still empty keeps its loader.
                loaders["media_type_video"]?.stopObserving()
                loaders.remove("media_type_video")
            }
            list = dataProvider.photoMedia.value
            if (list?.isNotEmpty() == true) {
                val group = FileWrapper(
                    "media_type_image",
                    ArrayList(list.subList(0, Math.min(4, list.size))),
                    null
                )
                groupsByType["media_type_image"] = group
                loaders["media_type_image"]?.stopObserving()
                loaders.remove("media_type_image")
                result.add(group)
            }
            list = dataProvider.audioMedia.value
            if (list?.isNotEmpty() == true) {
                val group = FileWrapper(
                    "media_type_audio",
                    ArrayList(list.subList(0, Math.min(4, list.size))),
                    null
                )
                groupsByType["media_type_audio"] = group
                loaders["media_type_audio"]?.stopObserving()
                loaders.remove("media_type_audio")
                result.add(group)
            }
            list = dataProvider.documentMedia.value
            if (list?.isNotEmpty() == true) {
                val group = FileWrapper(
                    "media_type_doc",
                    ArrayList(list.subList(0, Math.min(4, list.size))),
                    null
                )
                groupsByType["media_type_doc"] = group
                loaders["media_type_doc"]?.stopObserving()
                loaders.remove("media_type_doc")
                result.add(group)
            }
            list = dataProvider.bigFileMedia.value
            if (list?.isNotEmpty() == true) {
                val group = FileWrapper(
                    "media_type_bigfile",
                    ArrayList(list.subList(0, Math.min(4, list.size))),
                    null
                )
                groupsByType["media_type_bigfile"] = group
                loaders["media_type_bigfile"]?.stopObserving()
                loaders.remove("media_type_bigfile")
                result.add(group)
            }
            // Duplicate groups go into the third FileWrapper argument and leave the media list
            // null, unlike the other five types.
            val duplicates = dataProvider.duplicateGroups.value
            if (duplicates?.isNotEmpty() == true) {
                val group = FileWrapper(
                    "media_type_duplicate_file",
                    null,
                    ArrayList(
                        duplicates.subList(
                            0,
                            Math.min(
                                4,
                                duplicates.size
                            )
                        )
                    )
                )
                groupsByType["media_type_duplicate_file"] = group
                loaders["media_type_duplicate_file"]?.stopObserving()
                loaders.remove("media_type_duplicate_file")
                result.add(group)
            }
            // The whole list is replaced on each run, so groups whose source has become empty drop
            // out of cleanGroups.
            cleanGroups.value = result
        }
    }

    /**
     * Ids other than the four handled here leave the function unchanged. Each case writes content
     * only when enabled flips, so repeated calls keep the same random figure until the state
     * changes.
     */
    fun refreshStatus(function: ModuleFunction) {
        when (function.id) {
            4113 -> {
                val end = System.currentTimeMillis()
                val duration = TimeUnit.MINUTES.toMillis(5)
                val preSpeedTime = CommonPrefs.getLong("pre_speed_time", 0L)
                // With no stored time, the default of 0 makes the gap far larger than five
                // minutes, so the tile starts enabled. Enabled shows 55 to 74%, and disabled shows
                // 20 to 39%.
                var enabled = (end - preSpeedTime > duration)
                if (enabled != function.enabled) {
                    function.content = ((if (enabled) {
                        Random.nextInt(20) + 55
                    } else {
                        Random.nextInt(20) + 20
                    }).toString() + "%")
                    function.enabled = enabled
                }
            }
            3 -> {
                val end = System.currentTimeMillis()
                val duration = TimeUnit.HOURS.toMillis(6)
                val preCoolDownTime = CommonPrefs.getLong("pre_cool_down_time", 0L)
                // Uses a six-hour gap. Enabled shows a temperature of 50 to 69℃, and disabled
                // shows a fixed text.
                val enabled = (end - preCoolDownTime > duration) // 满足时间间隔，enabled 为 true
                if (enabled != function.enabled) {
                    function.content = (if (enabled) {
                        "${Random.nextInt(20) + 50}℃"
                    } else {
                        "已优化"
                    })
                    function.enabled = enabled
                }
            }

            7 -> {
                val end = System.currentTimeMillis()
                val duration = TimeUnit.HOURS.toMillis(6)
                var enabled: Boolean
                val prefs = PowerSaveSettings.prefs
                // The default of -1 makes the first check pass, which stores the current time.
                // Later calls within six hours skip the reset.
                val lastTime = prefs.getLong("key_last_save_power_time", -1L)
                enabled = (end - lastTime > duration) // 满足时间间隔，enabled 为 true
                var realClicked = prefs.getBoolean("key_real_click_save_power", true)
                // 满足时间间隔，则可优化，重置真实点击标记
                if (enabled) {
                    val editor = prefs.edit()
                    editor.putLong("key_last_save_power_time", System.currentTimeMillis())
                    editor.putBoolean("key_real_click_save_power", false)
                    editor.apply()
                    PowerSaveSettings.items.clear()
                    PowerSaveSettings.selectedItems.clear()
                    realClicked = false
                }

                // 若没点过省电，则初始化相关数据
                if (!realClicked && PowerSaveSettings.items.isEmpty()) {
                    PowerSaveSettings.addIcon("ic_light")
                    PowerSaveSettings.addIcon("ic_light_w")
                    PowerSaveSettings.items.add(PowerItem("屏幕亮度"))

                    PowerSaveSettings.addIcon("ic_wifi")
                    PowerSaveSettings.addIcon("ic_wifi_w")
                    PowerSaveSettings.items.add(PowerItem("WIFI功能"))

                    PowerSaveSettings.addIcon("ic_local")
                    PowerSaveSettings.addIcon("ic_local_w")
                    PowerSaveSettings.items.add(PowerItem("GPS定位"))

                    PowerSaveSettings.addIcon("ic_bluetooth")
                    PowerSaveSettings.addIcon("ic_bluetooth_w")
                    PowerSaveSettings.items.add(PowerItem("蓝牙功能"))

                    // collect checked items into selectedItems
                    PowerSaveSettings.items.forEach {
                        if (it.checked) {
                            PowerSaveSettings.selectedItems.add(it)
                        }
                    }
                }

                // The time check above only triggers the reset. The tile state comes from the
                // lists and is enabled only when both are non-empty, showing a saving of 15 to
                // 24%.
                enabled = PowerSaveSettings.items.isNotEmpty() && PowerSaveSettings.selectedItems.isNotEmpty()
                if (enabled != function.enabled) {
                    function.content = (if (enabled) {
                        "省电${Random.nextInt(10) + 15}%"
                    } else {
                        "已是最佳"
                    })
                    function.enabled = enabled
                }
            }

            4114 -> {
                val end = System.currentTimeMillis()
                val duration = TimeUnit.HOURS.toMillis(12)
                val preBatteryTime = CommonPrefs.getLong("pre_battery_optimizing_time", 0L)
                // Uses a twelve-hour gap. Enabled shows 2 or 3 items that can be optimised.
                val enabled = (end - preBatteryTime > duration) // 满足时间间隔，enabled 为 true
                if (enabled != function.enabled) {
                    function.content = (if (enabled) {
                        "${Random.nextInt(2) + 2}项可优化"
                    } else {
                        "已是最佳"
                    })
                    function.enabled = enabled
                }
            }
        }
    }

    fun onMediaTypeChanged(mediaType: String) {
        when (mediaType) {
            "media_type_image" -> updateGroup(FileDataProvider.instance.photoMedia, mediaType)
            "media_type_audio" -> updateGroup(FileDataProvider.instance.audioMedia, mediaType)
            "media_type_video" -> updateGroup(FileDataProvider.instance.videoMedia, mediaType)
            "media_type_doc" -> updateGroup(
                FileDataProvider.instance.documentMedia,
                mediaType
            )
            "media_type_duplicate_file" -> {
                val value = FileDataProvider.instance.duplicateGroups.value
                // A null or empty duplicate list leaves the group as it was.
                if (value?.isEmpty() == false) {
                    val list = ArrayList(
                        value.subList(
                            0,
                            Math.min(4, value.size)
                        )
                    )
                    // Does nothing when refreshTask never created a group for this type.
                    groupsByType[mediaType]?.duplicateList = list
                }
            }
            "media_type_bigfile" -> updateGroup(
                FileDataProvider.instance.bigFileMedia,
                mediaType
            )
        }
        // Setting the same list object again is what notifies observers, because the groups above
        // are changed in place. An unknown type still publishes again.
        cleanGroups.value?.let {
            cleanGroups.value = it
        }
    }

    /**
     * Null data returns at once. Non-empty data replaces the group's media list with its first
     * four entries. Empty data publishes a copy of cleanGroups without that group, leaving the old
     * list object untouched.
     */
    fun updateGroup(data: LiveData<List<Medium>>, mediaType: String) {
        val value = data.value ?: return
        if (value.isNotEmpty()) {
            val list = ArrayList(
                value.subList(
                    0,
                    Math.min(4, value.size)
                )
            )
            groupsByType[mediaType]?.mediumList = list
        } else {
            cleanGroups.value?.let {
                val curGroups = ArrayList(it)
                val group = groupsByType[mediaType]
                if (group != null) {
                    curGroups.remove(group)
                    cleanGroups.value = curGroups
                }
            }
        }
    }
}

/*
 * Lists one kind of media (image, video, audio, document or big file, chosen by the "media_type"
 * extra) in tabs, one tab per top-level folder under internal storage, and lets the user select
 * and delete items. initView observes the matching FileDataProvider list. Each emission goes to
 * loadMedia, which rebuilds mediaMap and calls setupTabs, whose tab listener wraps the chosen
 * bucket in SelectableMedium items for the MultiTypeAdapter. Selection state lives in
 * selectedItems, each item's selected flag and allSelected, and updateSelectionUi redraws the
 * header from them. deleteFiles removes files on a background thread, prunes mediaMap, reloads the
 * provider and refreshes the tabs on the UI thread; ads and event tracking run alongside.
 */
package com.talvitor.server.ctsea.function.filemanager

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import android.text.TextUtils
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import KvStoreProvider.AdConfigManager
import ads.AdHolder
import ads.AdLoadCallback
import ads.AdResponse
import analytics.EventTracker
import app.authority.StopConfirmDialog
import app.core.MainApp
import com.talvitor.server.ctsea.R
import app.data.SelectableMedium
import app.databinding.LayoutTabRecyclerBinding
import app.filemanager.adapter.FileItemAdapter
import app.filemanager.adapter.FileItemBinder
import app.holder.AppViewModel
import app.holder.BaseActivity
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.ads.FileManagerAdHelper
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.loader.WaterfallAdsLoader
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.FileManagerDataProvider
import com.torsavio.library.function.filemanager.extensions.config
import com.torsavio.library.function.filemanager.extensions.deleteFromMediaStore
import com.torsavio.library.function.filemanager.extensions.rescanFolder
import com.torsavio.library.function.filemanager.models.Medium
import com.simplemobiletools.commons.extensions.getStorageDirectories
import com.simplemobiletools.commons.extensions.internalStoragePath
import com.simplemobiletools.commons.extensions.sdCardPath
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import com.torsavio.library.common.utils.SystemInfo2 as SizeFormatter
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates

/**
 * Implements EasyPermissions.PermissionCallbacks so the storage permission request made in
 * initView reports back through onPermissionsGranted and onPermissionsDenied.
 */
open class FileManagerActivity : BaseActivity<AppViewModel, LayoutTabRecyclerBinding>(),
    EasyPermissions.PermissionCallbacks {

    override fun getBindLayout(): Int =
        R.layout.lbesec_activity_fm_image_video

    override fun getViewModelClass(): Class<AppViewModel> =
        AppViewModel::class.java

    /**
     * Read from the "media_type" extra. It picks the provider list that is observed, the item
     * binder and layout manager, the subtitle strings and the reload run after deleting.
     */
    private var mediaType: String? = ""

    /**
     * The notNull delegate throws if this is read before initView assigns it. It is only copied
     * into the preview intent.
     */
    private var id: Int by Delegates.notNull()
    /**
     * Sent as the "type" property of tracked events; it is set per media type before the page-show
     * event is built.
     */
    var typeName = ""
    var source: String? = ""

    private lateinit var fileDataProvider: FileDataProvider

    var adapter: MultiTypeAdapter? = null

    /**
     * Holds the full list under the first tab's tag plus one list per top-level folder. It is a
     * concurrent map because deleteFiles edits it on a background thread while tab callbacks read
     * it on the UI thread.
     */
    private var mediaMap = ConcurrentHashMap<String, ArrayList<Medium>>()

    /**
     * Tag of the tab last selected, written by the tab listener; deleteFiles branches on it to
     * decide how to prune mediaMap.
     */
    private var currentTab = ""

    /**
     * Wrappers currently checked. They must stay in step with each item's selected flag, which
     * onItemRemoved, the select-all panel, onResume and tab changes all maintain.
     */
    var selectedItems = arrayListOf<SelectableMedium>()

    private lateinit var context: Context
    override fun initView() {
        // Captured first because the background block below and later helpers such as
        // getRelativePath and deleteFiles read it.
        this@FileManagerActivity.context = this@FileManagerActivity.baseContext
        // Find a storage volume that is neither internal storage nor the SD card and include it as OTG storage.
        ensureBackgroundThread {
            val otgVolume = context.getStorageDirectories().firstOrNull {
                it.trimEnd(*charArrayOf()) != context.internalStoragePath && it.trimEnd(*charArrayOf()) != context.sdCardPath
            }
            if (otgVolume != null) {
                context.config.b.edit().putBoolean("was_otg_handled_2", true)
                    .apply()
                val haveRoot = otgVolume.trimEnd(*charArrayOf())
                context.config.A(haveRoot)
                with(context.config) {
                    // Builds a fresh set from the current included folders plus the volume path,
                    // then replaces the stored value with that set.
                    val includedFolders =
                        HashSet<String>(includedFolders)
                    includedFolders.add(haveRoot)
                    b
                        .edit().remove(
                            "included_folders"
                        ).putStringSet(
                            "included_folders",
                            includedFolders
                        ).apply()
                }
            }
        }


        mediaType = intent.getStringExtra("media_type")


        // Defaults to -1 when the extra is absent, which is also what Launcher.start passes.
        val positionExtra = intent.getIntExtra("", -1)

        id = positionExtra


        source = intent.getStringExtra("source")


        // Routes through onBackPressed, so this panel shows the same stop-confirm dialog instead
        // of closing the screen directly.
        binding.middlePanel.setOnClickListener { onBackPressed() }

        // Only a successful load matters: it preloads the standalone file-manager slot when
        // SystemInfo.m passes, and failures are ignored.
        FileManagerAdHelper.instance.showAd(
            this,
            object : AdLoadCallback<AdResponse> {
                override fun notifyFailed() {
                }

                override fun onAdLoaded(resource: com.zenralix.uniads.a<AdResponse>?) {
                    if (SystemInfo.m(this@FileManagerActivity)) {
                        AdShowHelper.preloadAd(this@FileManagerActivity, "file_manager_standalone")
                    }
                }
            })


        fileDataProvider = FileDataProvider.instance


        adapter = MultiTypeAdapter()


        // Shared by both binders. onItemAction opens the preview; onItemRemoved toggles the item's
        // selection rather than removing anything.
        val callback = object : ItemCallback<SelectableMedium> {
            override fun onItemAction(
                item: SelectableMedium,
                position: Int
            ) {

                // Publishes the adapter's whole current list so the preview screen pages through
                // the same items, starting at position.
                @Suppress("UNCHECKED_CAST")
                FileManagerDataProvider.instance.files.value = adapter!!.items as List<SelectableMedium>

                val intent = Intent(this@FileManagerActivity, FileManagerPreviewActivity::class.java)
                intent.putExtra("media_type", mediaType)
                intent.putExtra("", id)
                intent.putExtra("position", position)
                intent.putExtra("source", source)
                // Request code 0. On return, onResume drops selected items whose path is empty and
                // recomputes the selection state.
                startActivityForResult(intent, 0)
            }

            override fun onItemRemoved(item: SelectableMedium) {
                // The flag still holds its old state here: a selected item is being unchecked,
                // otherwise it is being checked, and only checks are tracked.
                if (item.selected) {
                    selectedItems.remove(item)
                } else {
                    selectedItems.add(item)

                    val properties = JSONObject()

                    try {
                        properties.putOpt("source", source)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        properties.putOpt("type", typeName)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    EventTracker.track("event_file_selected_click", properties)

                }

                // Computed after selectedItems changes but before the flag flips. Example: with 4
                // items and 3 selected, checking the fourth makes selectedItems hold 4, so
                // allSelected becomes true.
                allSelected = (adapter!!.items.size == selectedItems.size)
                updateSelectionUi()
                binding.setExpanded(allSelected)


                // Flipping the flag here keeps it aligned with the list change above;
                // notifyDataSetChanged redraws every row so all checkmarks follow.
                item.selected = !item.selected
                adapter!!.notifyDataSetChanged()
            }
        }

        // Images and videos get a 4-column grid with FileItemBinder; audio, documents and big
        // files get a vertical list with FileItemAdapter. Each branch observes its provider list
        // and then starts the load, so the emitted list reaches loadMedia.
        when (mediaType) {
            "media_type_image", "media_type_video" -> {


                if (mediaType == "media_type_video") {

                    typeName = "video"


                    binding.actionText.setText(
                        2114847079
                    )


                    fileDataProvider.videoMedia
                        .observe(this) { loadMedia(it) }

                    fileDataProvider.loadVideoFile()
                } else if (mediaType == "media_type_image") {

                    typeName = "picture"


                    binding.actionText.setText(2114846886)


                    fileDataProvider.photoMedia
                        .observe(this) { loadMedia(it) }

                    fileDataProvider.loadPhotoFile()
                }

                // The binder receives mediaType, so the same binder class serves both image and
                // video cells.
                adapter!!.register(
                    SelectableMedium::class.java,
                    FileItemBinder(callback, mediaType)
                )


                val layoutManager = GridLayoutManager(this, 4)
                binding.listView.layoutManager = layoutManager
            }

            "media_type_audio", "media_type_doc", "media_type_bigfile" -> {
                adapter!!.register(
                    SelectableMedium::class.java,
                    FileItemAdapter(
                        callback
                    )
                )


                val layoutManager = LinearLayoutManager(this)
                binding.listView.layoutManager = layoutManager


                when (mediaType) {
                    "media_type_doc" -> {

                        binding.actionText.setText(
                            2114846860
                        )

                        typeName = "document"

                        fileDataProvider.documentMedia
                            .observe(this) { loadMedia(it) }

                        FileDataProvider.instance.loadDocumentFile()
                    }

                    "media_type_audio" -> {

                        binding.actionText.setText(2114846854)

                        typeName = "voice"

                        fileDataProvider.audioMedia
                            .observe(this) { loadMedia(it) }

                        FileDataProvider.instance.loadAudioFile()
                    }

                    "media_type_bigfile" -> {

                        binding.actionText.setText(
                            2114846856
                        )

                        typeName = ""

                        fileDataProvider.bigFileMedia
                            .observe(this) { loadMedia(it) }

                        FileDataProvider.instance.loadBigDataFile()
                    }
                }
            }
        }


        // Built after the when block because it needs the typeName chosen there.
        val properties = JSONObject()

        try {
            properties.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            properties.putOpt("type", typeName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        EventTracker.track("event_file_page_show", properties)


        binding.listView.adapter = adapter
        binding.setExpanded(allSelected)
        // Toggles select-all. It rebuilds selectedItems from scratch and sets every item's flag to
        // the new state, so the list and the flags cannot drift apart.
        binding.bottomPanel.setOnClickListener {
            allSelected = !allSelected
            selectedItems.clear()
            for (item in adapter!!.items) {
                item as SelectableMedium
                item.selected = allSelected
                if (allSelected) {
                    selectedItems.add(item)
                }
            }
            binding.setExpanded(allSelected)
            updateSelectionUi()
            adapter!!.notifyDataSetChanged()
        }
        binding.topPanel.setOnClickListener(FileSelectClickListener(this, 0))

        // Requests both storage permissions when either is missing. EasyPermissions shows the
        // rationale, and the result arrives through onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(
                context,
                *arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            )
        ) {
            EasyPermissions.requestPermissions(
                this,
                "\u5f53\u524d\u529f\u80fd\u9700\u8981\u5b58\u50a8\u6743\u9650",
                0,
                *arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            )
        }


        // The banner is gated on SystemInfo.m and on the stored config for its slot. It loads only
        // when key_enable is true and either no interval is stored or the stored interval's
        // isAllowed passes.
        if (SystemInfo.m(this)) {
            var enable = false
            AdConfigManager.getInstance(MainApp.context).getPreferences("file_manager_banner_express")
                .run {
                    val enabled = getBoolean("key_enable", false)
                    val interval = getInterval("key_interval")
                    enable = enabled && (interval == null || interval.isAllowed())
                }

            if (enable) {

                val scope = "file_manager_banner_express"
                val bannerWaterfallLoader = com.zenralix.uniads.b.a.i(scope)

                // Nothing is loaded when no loader exists for the scope.
                if (bannerWaterfallLoader != null) {
                    val adSize = SystemInfo.k(this@FileManagerActivity) -
                            SystemInfo.a(MainApp.context, 0)
                    val waterfallLoader = bannerWaterfallLoader as WaterfallAdsLoader
                    waterfallLoader.t(adSize, 0)
                    waterfallLoader.s(
                        "dislike_dialog",
                        AdCloseCallback(this@FileManagerActivity)
                    )
                    waterfallLoader.r(
                        FileManagerAdLoader(
                            this@FileManagerActivity
                        )
                    )

                    waterfallLoader.j()
                }
            }
        }
    }

    /**
     * Nothing to do on grant; the media load was already started in initView regardless of the
     * permission state.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial opens the app settings dialog; an ordinary denial leaves the
        // screen unchanged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result with this activity as receiver so EasyPermissions can call
        // onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, *arrayOf<Any>(this))
    }

    /**
     * Rebuilds the selection when the screen returns, for example from the preview. Selected items
     * with a non-empty path stay in selectedItems, and selected items with an empty path are
     * removed from the adapter. Then allSelected, the panel state and the header are recomputed,
     * and any exception is printed.
     */
    override fun onResume() {
        super.onResume()
        try {
            val removeList = arrayListOf<SelectableMedium>()

            if (adapter != null) {

                selectedItems.clear()
                @Suppress("UNCHECKED_CAST")
                for (e in adapter!!.items as List<SelectableMedium>) {
                    if (e.selected) {
                        if (e.medium.path.isNotEmpty()) {
                            selectedItems.add(e)
                        } else {
                            removeList.add(e)
                        }
                    }
                }
            }


            @Suppress("UNCHECKED_CAST")
            val items = adapter!!.items as ArrayList<Any>
            items.removeAll(removeList)


            adapter!!.items = items
            // Example: 10 items with 2 selected, one of them having an empty path, leaves 9 items
            // and 1 selected, so allSelected is false.
            allSelected = (adapter!!.items.size == selectedItems.size)
            binding.setExpanded(allSelected)
            updateSelectionUi()
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {

            e.printStackTrace()
        }


    }

    /**
     * Back never finishes directly; the screen closes only from the confirm listener of the dialog
     * that showGuide builds.
     */
    override fun onBackPressed() {
        showGuide()
    }

    /**
     * True when every adapter item is selected. It drives setExpanded on the binding, and in
     * deleteFiles it decides whether a whole folder bucket is dropped.
     */
    var allSelected = false


    /**
     * Dismisses the full-screen loader if one was created. Exceptions are printed so the UI-thread
     * cleanup in deleteFiles still runs.
     */
    private fun hideLoading() {
        try {
            loader?.dismissDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finds the tab whose tag matches and rewrites its text from the summed size of that bucket.
     * The full-list tab uses a resource string with the formatted size, while folder tabs use the
     * folder name followed by a formatted title.
     */
    private fun updateTabTitle(tag: String) {
        val list = mediaMap[tag]
        val tabCount = binding.tabs.tabCount
        for (i in 0..tabCount) {
            val tab = binding.tabs.getTabAt(i)!!
            if (tab.tag == tag) {
                var size = 0L
                for (medium in list!!) {
                    size += medium.size
                }
                if (tag != "") {
                    val title = String.format("", SizeFormatter.formatSize(size))
                    tab.text = "$tag${title}"
                    return
                }
                tab.text = getString(2114846742, SizeFormatter.formatSize(size))
                return
            }
        }
    }

    /**
     * Enables the top panel only when something is selected, and shows the summed size of the
     * selected media: for example 1 MB plus 3 MB is formatted as 4 MB. For video and image it also
     * rewrites the subtitle with the adapter's item count.
     */
    fun updateSelectionUi() {
        binding.topPanel.setEnabled(selectedItems.size != 0)
        if (selectedItems.size == 0) {
            binding.titleText.text = ""
            binding.titleText.setTextColor(ContextCompat.getColor(
                this, R.color.text_minor))
        } else {
            var size = 0L
            for (e in selectedItems) {
                size += e.medium.size
            }
            binding.titleText.text = SizeFormatter.formatSize(size)
            binding.titleText.setTextColor(ContextCompat.getColor(
                this, R.color.text_main))
        }

        val adapter = adapter
        if (adapter != null) {
            if (mediaType == "media_type_video") {
                binding.subtitleText.text = getString(
                    2114847080, adapter.items
                        .size
                )
            } else if (mediaType == "media_type_image") {
                binding.subtitleText.text = getString(
                    2114846863, adapter.items
                        .size
                )
            }
        }
    }


    /**
     * Created lazily by deleteFiles and then reused for later deletions.
     */
    var loader: FullScreenDialog? = null

    private var guideDialog: StopConfirmDialog? = null

    var adsHelper: AdHolder? = null

    /**
     * The loader is shown first when SystemInfo.m passes. File removal and the pruning of mediaMap
     * run on a background thread, and every view update is posted back with runOnUiThread. It
     * expects a non-empty selectedItems, since several branches read its first element.
     */
    fun deleteFiles() {

        if (SystemInfo.m(this)) {
            if (loader == null) {
                loader = FullScreenDialog(this)
            }

            loader!!.showDialog()
        }

        // Counts bytes actually freed: a medium adds its size only if its file existed before and
        // is gone afterwards. Example: 3 MB and 2 MB selected with the 2 MB file already missing
        // gives 3 MB.
        var total = 0L

        ensureBackgroundThread {
            val deletePlan = arrayListOf<String>()

            try {
                /** 删除文件 */
                for (e in selectedItems) {
                    deletePlan.add(e.medium.path)
                    val target = File(e.medium.path)
                    val existed = target.exists()
                    // The MediaStore entry is removed before the file itself, and the file is
                    // deleted only if it is still present.
                    context.deleteFromMediaStore(e.medium.path)

                    if (target.exists()) {
                        target.delete()
                    }
                    if (existed && !target.exists()) total += e.medium.size
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Three paths follow: a folder tab with everything selected, a folder tab with part
            // selected, or the full-list tab.
            if (currentTab != "") {
                val all = mediaMap[""]
                val files = mediaMap[currentTab]

                val removeFiles = arrayListOf<Medium>()


                for (e in selectedItems) {
                    removeFiles.add(e.medium)
                }

                all?.removeAll(removeFiles)

                files?.removeAll(removeFiles)

                // Whole folder selected: its bucket is dropped and its media are removed from the
                // full list. The first selected item's folder is rescanned and the provider
                // reloads, and the new list reaches loadMedia through the observer from initView.
                if (allSelected) {

                    try {

                        val temp = mediaMap[currentTab]

                        mediaMap.remove(currentTab)


                        mediaMap[""]?.removeAll(temp!!)


                        // selectedItems[0] throws on an empty selection; the catch prints the
                        // error and reloadData still runs.
                        val parentPath = selectedItems[0].medium.parentPath


                        context.rescanFolder(parentPath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    reloadData()


                    runOnUiThread {
                        selectedItems.clear()
                        updateSelectionUi()
                        setupTabs()
                        hideLoading()
                    }
                } else {

                    // Partial selection: the first selected item's folder is rescanned, then each
                    // medium is removed from its folder bucket and the full list. The adapter data
                    // is trimmed later on the UI thread.
                    try {

                        val parentPath = selectedItems[0].medium.parentPath


                        context.rescanFolder(parentPath)


                        for (e in selectedItems) {

                            val path = getRelativePath(e.medium.path)

                            mediaMap[path]!!.remove(e.medium)

                            mediaMap[""]!!.remove(e.medium)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    runOnUiThread {
                        @Suppress("UNCHECKED_CAST")
                        val data = adapter!!.items as ArrayList<Any>

                        data.removeAll(selectedItems)

                        // When items remain, only the current folder's tab title and the full-list
                        // tab title are refreshed; an emptied list rebuilds all the tabs.
                        if (data.size != 0) {
                            updateTabTitle(currentTab)
                            updateTabTitle("")
                            adapter!!.notifyDataSetChanged()
                        } else {
                            setupTabs()
                        }

                        // Reports the total computed above, formatted by SizeFormatter.
                        context.toast("${SizeFormatter.formatSize(total)} 空间已经释放", Toast.LENGTH_SHORT)

                        selectedItems.clear()
                        updateSelectionUi()
                        hideLoading()
                    }
                }
            } else {

                // Full-list tab: each item's parent folder is rescanned and the item is removed
                // from its folder bucket and the full list. A missing bucket is skipped, and a
                // bucket left empty is removed so its tab disappears on rebuild.
                try {
                    for (e in selectedItems) {
                        val parentPath = e.medium.parentPath


                        context.rescanFolder(parentPath)


                        val path = getRelativePath(parentPath)

                        mediaMap[path]?.remove(e.medium)

                        mediaMap[""]?.remove(e.medium)


                        if (mediaMap[path] == null) {

                            continue
                        }

                        if (mediaMap[path]!!.size == 0) {
                            mediaMap.remove(path)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // Runs after pruning; the provider's next emission rebuilds mediaMap through
                // loadMedia.
                reloadData()


                runOnUiThread {
                    selectedItems.clear()
                    updateSelectionUi()
                    setupTabs()
                    hideLoading()
                    context.toast("${SizeFormatter.formatSize(total)} 空间已经释放", Toast.LENGTH_SHORT)
                }
            }
        }


    }

    /**
     * Reduces a path to its first segment below internal storage. Example: with
     * internalStoragePath "/storage/emulated/0", "/storage/emulated/0/DCIM/Camera" becomes
     * "/DCIM/Camera", then "DCIM/Camera", then "DCIM".
     */
    private fun getRelativePath(toString: String): String {
        var path = toString
        path = path.replace(
            context.internalStoragePath, "",
            false
        )

        if (TextUtils.isEmpty(path)) {
            path = ""
        } else {
            // Drops the leading separator left after stripping. A path outside internal storage
            // keeps its own leading slash, so "/mnt/usb/x" yields "mnt".
            path = path.substring(1)

            if (path.contains(
                    "/",
                    false
                )
            ) {

                val index = path.indexOf("/")


                path = path.substring(0, index)
            }
        }
        return path
    }


    /**
     * Rebuilds mediaMap from one provider emission: a copy of the whole list under the first tab's
     * key, then each medium appended to the bucket of its top-level folder. An empty list calls
     * finish(), yet this call still rebuilds the map and the tabs.
     */
    fun loadMedia(media: List<Medium>) {
        if (media.isEmpty()) {

            finish()
        }
        mediaMap.clear()
        mediaMap[""] = ArrayList(
            media
        )


        for (medium in media) {

            val path = getRelativePath(medium.parentPath)

            if (mediaMap.containsKey(path)) {
                mediaMap[path]!!.add(medium)
            } else {
                mediaMap[path] = arrayListOf(medium)
            }
        }

        setupTabs()
    }

    /**
     * Restarts the provider load for the current type. Results arrive through the observer
     * registered in initView, not through a return value.
     */
    private fun reloadData() {

        when (mediaType) {
            "media_type_image" -> {

                fileDataProvider.loadPhotoFile()
            }
            "media_type_video" -> {

                fileDataProvider.loadVideoFile()
            }
            "media_type_audio" -> {

                fileDataProvider.loadAudioFile()
            }
            "media_type_doc" -> {

                fileDataProvider.loadDocumentFile()
            }
            "media_type_bigfile" -> {

                fileDataProvider.loadBigDataFile()
            }
        }
    }

    /**
     * Builds a new dialog on each call, tagged with the "file_manager" event source, whose confirm
     * listener finishes the activity. It is shown only when SystemInfo.m passes.
     */
    fun showGuide() {
        guideDialog = StopConfirmDialog(
            this
        )

        guideDialog?.let {
            it.eventSource = "file_manager"
            it.setConfirmListener { finish() }


            if (SystemInfo.m(this)) {
                it.showSafely()
            }
        }
    }

    /**
     * Clears and rebuilds every tab from mediaMap. The listener is attached before the tabs are
     * added so that selections made during or after the rebuild reach it.
     */
    private fun setupTabs() {

        context.config.j()


        binding.tabs.removeAllTabs()

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Clears the selection and wraps the tab's bucket in fresh SelectableMedium objects,
            // so selection flags never carry over between tabs; the subtitle shows the bucket's
            // count with a string chosen by media type.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedItems.clear()
                updateSelectionUi()
                allSelected = false

                binding.setExpanded(allSelected)

                val tag = tab.tag as String

                currentTab = tag

                if (mediaMap.containsKey(tag)) {
                    val list = arrayListOf<SelectableMedium>()

                    for (medium in mediaMap[tag]!!) {
                        list.add(
                            SelectableMedium(
                                medium
                            )
                        )
                    }


                    if (mediaType == "media_type_video") {
                        binding.subtitleText.text =
                            getString(2114847080, list.size)
                    } else if (mediaType == "media_type_image") {
                        binding.subtitleText.text =
                            getString(2114846863, list.size)
                    } else if (mediaType == "media_type_doc") {
                        binding.subtitleText.text =
                            getString(2114846861, list.size)
                    } else if (mediaType == "media_type_audio") {
                        binding.subtitleText.text =
                            getString(2114846855, list.size)
                    } else if (mediaType == "media_type_bigfile") {
                        binding.subtitleText.text =
                            getString(2114846852, list.size)
                    }

                    adapter!!.items = list
                    adapter!!.notifyDataSetChanged()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tag = tab.tag as String
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The full-list tab comes first with its summed size, then one tab per other key, tagged
        // with that folder name, in mediaMap's iteration order.
        if (mediaMap.size != 0) {
            val all = mediaMap[""]!!

            var size = 0L

            for (e in all) {
                size += e.size
            }

            val titleAll = getString(2114846742, SizeFormatter.formatSize(size))


            binding.tabs.newTab().let { tab ->
                tab.text = titleAll
                tab.tag = ""
                binding.tabs.addTab(tab)
            }

            for ((key, value) in mediaMap) {
                if (key == "") {
                    continue
                }

                var size = 0L

                for (e in value) {
                    size += e.size
                }


                binding.tabs.newTab().let { tab ->
                    val title = String.format("", SizeFormatter.formatSize(size))
                    tab.text = "$key${title}"
                    tab.tag = key
                    binding.tabs.addTab(tab)
                }
            }
        } else {
            // With no data there is a single tab, and an empty full list is stored so later
            // lookups of that key find a list.
            val titleAll = getString(2114846742, "")

            binding.tabs.newTab().let { tab ->
                tab.text = titleAll
                tab.tag = ""
                mediaMap[""] = ArrayList()
                binding.tabs.addTab(tab)
            }
        }

        // Selecting the first tab is posted on the tab layout 100 ms after the rebuild.
        binding.tabs.postDelayed({ binding.tabs.getTabAt(0)?.select() }, 100)
    }

    /**
     * Opens the screen with FLAG_ACTIVITY_SINGLE_TOP, so starting it while it is already on top
     * reuses that instance; the position extra is always -1 here.
     */
    companion object Launcher {
        fun start(
            context: Context,
            mediaType: String?,
            source: String?
        ) {
            val intent = Intent(context, FileManagerActivity::class.java)
            intent.putExtra("media_type", mediaType)
            intent.putExtra("", -1)
            intent.putExtra("source", source)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }


}

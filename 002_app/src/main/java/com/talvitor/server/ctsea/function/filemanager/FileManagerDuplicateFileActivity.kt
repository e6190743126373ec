/*
 * Lists duplicate-file groups from the shared FileDataProvider in a two-column grid and keeps two
 * selections: selectedGroups for groups marked for cleanup and selectedItems for their mediums to
 * delete. Checking a group never puts its first medium in selectedItems. Tapping a group opens the
 * preview screen, and onResume rebuilds that group's selection from its mediums' selected flags.
 * updateDeleteView turns selectedItems into the size label and the button state. The delete button
 * and the back key both go through showDeletePrompt, whose confirmation runs DuplicateDeleteTask
 * in a FullScreenDialog.
 */
package com.talvitor.server.ctsea.function.filemanager

import ads.AdLoadCallback
import ads.AdResponse
import analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.ads.FileManagerAdHelper
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.function.filemanager.control.FileDataProvider
import app.core.MainApp
import app.data.DuplicateFile
import app.data.SelectableMedium
import app.databinding.ListPanelBinding
import app.filemanager.adapter.FolderAdapter
import app.authority.StopConfirmDialog
import app.holder.AppViewModel
import app.holder.BaseActivity
import log.Logger
import org.json.JSONException
import org.json.JSONObject
import KvStoreProvider.AdConfigManager
import com.torsavio.library.common.utils.SystemInfo2 as FileSizeFormatter

open class FileManagerDuplicateFileActivity: BaseActivity<AppViewModel, ListPanelBinding>() {
    //选中的分组文件
    val selectedGroups = ArrayList<DuplicateFile>()
    //源选中的分组文件
    val selectedItems = ArrayList<SelectableMedium>()
    /**
     * Group opened in the preview screen; onResume reconciles its selection and then sets this
     * back to null.
     */
    var pendingGroup: DuplicateFile? = null
    /**
     * Progress dialog running the delete task; DuplicateDeleteTask dismisses it when done and
     * onDestroy detaches it.
     */
    var deleteTask: FullScreenDialog? = null
    var adapter: MultiTypeAdapter? = null
    var allSelected = false
    var prompt : StopConfirmDialog? = null
    lateinit var fileDataProvider: FileDataProvider

    override fun getViewModelClass() = AppViewModel::class.java
    override fun getBindLayout() = R.layout.lbesec_activity_duplicate_file
    override fun initView() {
        binding.thirdLabel.text = "重复文件"
        binding.leftPanel.isEnabled = false
        val sp = AdConfigManager.getInstance(MainApp.app).getPreferences("library_app")
        // The hint panel stays visible until the title is tapped once, which stores the flag so it
        // is not shown again; tapping the middle panel only hides it for now.
        if (!sp.getBoolean("is_prompt_dupliate_file", false)) {
            binding.rightPanel.visibility = View.VISIBLE
        }else{
            binding.rightPanel.visibility = View.GONE
        }
        binding.title.setOnClickListener {
            sp.edit().putBoolean("is_prompt_dupliate_file", true).apply()
            binding.rightPanel.visibility = View.GONE
        }
        binding.middlePanel.setOnClickListener {
            binding.rightPanel.visibility = View.GONE
        }
        binding.icon.setOnClickListener {
            finish()
        }

        FileManagerAdHelper.instance.showAd(this, object : AdLoadCallback<AdResponse> {
            override fun onAdLoaded(ads: com.zenralix.uniads.a<AdResponse>?) {
                // The standalone ad is preloaded only when SystemInfo.m returns true for this
                // activity.
                if (SystemInfo.m(this@FileManagerDuplicateFileActivity)){
                    AdShowHelper.preloadAd(this@FileManagerDuplicateFileActivity, "file_manager_standalone")
                }
            }

            override fun notifyFailed() {
            }
        })
        //文件分组 item 点击回调
        val groupItemCallBack = object : ItemCallback<DuplicateFile> {
            override fun onItemAction(item: DuplicateFile, position: Int) {
                // Remembered so that onResume can rebuild this group's selection when the preview
                // screen, which edits the mediums' selected flags, returns.
                pendingGroup = item
                val intent = Intent(this@FileManagerDuplicateFileActivity, FileManagerDuplicatePreActivity::class.java)
                intent.putExtra("file_md5", item.md5)
                intent.putExtra("is_checked", item.checked)
                startActivityForResult(intent, 0)
            }

            override fun onItemRemoved(item: DuplicateFile) {
                // item.checked still holds the state before this tap; it is flipped only after the
                // selections and views are updated below.
                if (item.checked) {
                    //取消加选，全部不选中
                    selectedGroups.remove(item)
                    item.mediums.forEach {
                        it.selected = false
                    }
                    selectedItems.removeAll(item.mediums)
                } else {
                    val typeObj = JSONObject()
                    try {
                        typeObj.putOpt("source", "feature")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        typeObj.putOpt("type", "duplicate_file")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    EventTracker.track("event_file_selected_click", typeObj)
                    //分组删除，第一个取消选中，剩余全部选中。
                    selectedGroups.add(item)
                    item.mediums.forEachIndexed { index, it ->
                        if (index == 0) {
                            selectedItems.remove(it)
                        } else {
                            it.selected = true
                            selectedItems.add(it)
                        }
                    }
                }
                // Here the adapter holds only groups, so with 5 groups listed and 5 selected,
                // allSelected becomes true.
                allSelected = adapter!!.items.size == selectedGroups.size
                updateDeleteView()
                binding.setExpanded(allSelected)
                item.checked = !item.checked
                adapter!!.notifyDataSetChanged()
            }
        }

        adapter = MultiTypeAdapter().apply {
            register(DuplicateFile::class, FolderAdapter(groupItemCallBack))
        }
        val layoutManager = GridLayoutManager(this, 2)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        binding.setExpanded(allSelected)
        fileDataProvider = FileDataProvider.instance
        // Each emission replaces the grid contents with the provider's current groups.
        fileDataProvider.duplicateGroups.observe(this, Observer {
            Logger.debug("duplicateFileData ${it.size}")
            val files = mutableListOf<Any>().apply { addAll(it) }
            adapter!!.items = files
            adapter!!.notifyDataSetChanged()
        })
        // Triggers the first load; the observer above fills the grid when the data arrives.
        fileDataProvider.loadDuplicateMd5Medias()
        binding.leftPanel.setOnClickListener {
            if (selectedGroups.isEmpty()) return@setOnClickListener
            // Label and button are cleared while the prompt is open.
            binding.firstLabel.text = "0KB"
            binding.firstLabel.setTextColor(Color.parseColor("#ffffff"))
            binding.leftPanel.isEnabled = false
            allSelected = false
            binding.setExpanded(allSelected)
            showDeletePrompt()
        }
        val typeObj = JSONObject()
        try {
            typeObj.putOpt("source", "feature")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            typeObj.putOpt("type", "duplicate_file")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.track("event_file_page_show", typeObj)
    }

    /**
     * Enables the delete button only while a group is selected and shows the summed size of
     * selectedItems. For example, mediums of 1024 and 2048 bytes show the formatted size of 3072.
     * With no group selected, the label reads 0KB in white.
     */
    fun updateDeleteView(){
        Logger.debug("checkDeleteView")
        var selectedSize = 0L
        binding.leftPanel.isEnabled = selectedGroups.size != 0
        if (selectedGroups.size == 0) {
            binding.firstLabel.text = "0KB"
            binding.firstLabel.setTextColor(Color.parseColor("#ffffff"))
        } else {
            selectedItems.forEach {
                selectedSize += it.medium.size
            }
            binding.firstLabel.text = FileSizeFormatter.formatSize(selectedSize)
            binding.firstLabel.setTextColor(Color.parseColor("#FFFFFB00"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        prompt?.dismissSafely()
        // Asks the provider to reload the groups as the screen closes.
        fileDataProvider.loadDuplicateMd5Medias()
        // Drops the links between the dialog, its task and this activity.
        deleteTask?.let {
            it.dismissDialog()
            it.task = null
            deleteTask = null
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Example: if two of four mediums were left selected in the preview, all four are
            // removed from selectedItems, the two selected ones are added back, and the group is
            // re-added as checked. With none selected, the group stays out of selectedGroups and
            // unchecked.
            if (pendingGroup != null) {
                //从分组详情返回更新分组，解除旧分组绑定，添加新分组绑定
                selectedGroups.remove(pendingGroup!!)
                Logger.debug("duplicateFileData remove")
                var checked = false
                pendingGroup!!.mediums.forEach {
                    selectedItems.remove(it)
                    if (it.selected) {
                        checked = true
                        selectedItems.add(it)
                    }
                }
                pendingGroup!!.checked = checked
                if (checked) {
                    selectedGroups.add(pendingGroup!!)
                }
            }
            // Reset so that a later resume without a preview visit leaves the selection alone.
            pendingGroup = null
            adapter?.notifyDataSetChanged()
            updateDeleteView()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds a new StopConfirmDialog on each call; confirming starts the full-screen dialog that
     * runs DuplicateDeleteTask. Both the prompt and that dialog appear only when SystemInfo.m
     * returns true.
     */
    fun showDeletePrompt() {
        prompt = StopConfirmDialog(this)
        prompt?.eventSource = "duplicate_file"
        prompt?.setConfirmListener{
            if (SystemInfo.m(this)){
                val dialog = FullScreenDialog(this)
                deleteTask = dialog
                dialog.task = DuplicateDeleteTask(this)
                dialog.showDialog()
            }

        }
        // However the prompt closes, the label and delete button follow the selection again.
        prompt?.dialogWindow?.setOnDismissListener { updateDeleteView() }
        if (SystemInfo.m(this)){
            prompt?.showSafely()
        }
    }
    override fun onBackPressed() {
        // The back key opens the delete prompt instead of leaving the screen, even with nothing
        // selected; the close icon calls finish directly.
        showDeletePrompt()
    }

    companion object Launcher {
        /**
         * Starts the screen with the caller's source string as the source extra.
         */
        fun start(activity: Context, source: String) {
            val intent = Intent(activity, FileManagerDuplicateFileActivity::class.java)
            intent.putExtra("source", source)
            activity.startActivity(intent)
        }
    }
}

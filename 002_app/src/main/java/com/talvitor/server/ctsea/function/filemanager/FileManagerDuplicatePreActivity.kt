/*
 * Shows one duplicate group, picked by the file_md5 extra, as a list whose first row is the group
 * header and whose other rows are its mediums. Tapping a medium toggles it in selectedItems.
 * Tapping the header either selects every medium but the first or clears them all, and
 * updateGroupSelection then recomputes the header's checked flag from the rows. The delete button
 * runs PreDuplicateDeleteTask in a FullScreenDialog, and the duplicate-file screen reads these
 * mediums' selected flags back when it resumes.
 */
package com.talvitor.server.ctsea.function.filemanager

import analytics.EventTracker
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvitor.server.ctsea.R
import com.drakeet.multitype.MultiTypeAdapter
import com.torsavio.library.function.filemanager.control.FileDataProvider
import app.data.DuplicateFile
import app.data.SelectableMedium
import app.databinding.RecyclerListBinding
import app.filemanager.adapter.GroupAdapter
import app.filemanager.adapter.MediaItemAdapter
import app.holder.AppViewModel
import app.holder.BaseActivity
import log.Logger
import org.json.JSONException
import org.json.JSONObject
import com.torsavio.library.common.utils.SystemInfo2 as FileSizeFormatter

open class FileManagerDuplicatePreActivity: BaseActivity<AppViewModel, RecyclerListBinding>() {
    lateinit var fileMd5 : String
    var adapter: MultiTypeAdapter? = null
    lateinit var fileDataProvider: FileDataProvider

    //选中的文件
    val selectedItems = ArrayList<SelectableMedium>()

    var deleteTask: FullScreenDialog? = null

    override fun getViewModelClass() = AppViewModel::class.java
    override fun getBindLayout() = R.layout.lbesec_activity_duplicate_preview_file

    override fun initView() {
        binding.footerText.text = "重复文件"
        binding.contentLayout.setOnClickListener {
            finish()
        }
        // The duplicate-file screen puts file_md5; if the extra is missing, the !! throws.
        fileMd5 = intent.getStringExtra("file_md5")!!

        binding.headerLayout.isEnabled = false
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
        EventTracker.track("event_file_preview_click", typeObj)
        //文件分组 item 点击回调
        val groupItemCallBack = object : ItemCallback<DuplicateFile> {
            override fun onItemAction(item: DuplicateFile, position: Int) {
                // Skips the header row at index 0, so index 0 of files is the first medium.
                val files = adapter!!.items.subList(1, adapter!!.items.size)
                // item.checked is the header state before the tap: checked clears every medium,
                // unchecked keeps the first and selects the rest, so three mediums leave two in
                // selectedItems.
                if (item.checked) {
                    //取消加选，全部不选中
                    files.forEach {
                        (it as SelectableMedium).selected = false
                    }
                    selectedItems.clear()
                } else {
                    //分组删除，第一个取消选中，剩余全部选中。
                    selectedItems.clear()
                    files.forEachIndexed { index, it ->
                        val file = it as SelectableMedium
                        if (index == 0) {
                            file.selected = false
                        } else {
                            file.selected = true
                            selectedItems.add(file)
                        }
                    }
                }
                updateDeleteSize()
                updateGroupSelection()
                adapter!!.notifyDataSetChanged()
            }

            override fun onItemRemoved(item: DuplicateFile) {
            }

        }
        val mediaItemCallback = object : ItemCallback<SelectableMedium> {
            // item.selected is the state before the tap; it is flipped only after selectedItems is
            // updated.
            override fun onItemAction(item: SelectableMedium, position: Int) {
                if (item.selected) {
                    selectedItems.remove(item)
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
                    selectedItems.add(item)
                }
                item.selected = !item.selected
                updateDeleteSize()
                updateGroupSelection()
                adapter!!.notifyDataSetChanged()
            }

            override fun onItemRemoved(item: SelectableMedium) {
            }
        }

        fileDataProvider = FileDataProvider.instance
        // Rebuilds the list as header plus mediums for the group whose md5 matches; if no group
        // matches, the previous rows stay.
        fileDataProvider.duplicateGroups.observe(this, Observer {
            Logger.debug("checkDeleteView mediums size == ${it.size}")
            for (item in it) {
                if (item.md5 == fileMd5) {
                    val files = mutableListOf<Any>(item)
                    files.addAll(item.mediums)
                    adapter!!.items = files
                    adapter!!.notifyDataSetChanged()
                    break
                }
            }
        })

        // The observer above dereferences adapter with !!, so adapter must be assigned before the
        // first group list is delivered.
        adapter = MultiTypeAdapter().apply {
            register(SelectableMedium::class.java, MediaItemAdapter(mediaItemCallback))
            register(DuplicateFile::class.java, GroupAdapter(groupItemCallBack))
        }
        val layoutManager = LinearLayoutManager(this)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.headerLayout.setOnClickListener {
            // Does nothing when no medium is selected.
            if (selectedItems.isEmpty()) return@setOnClickListener
            deleteTask = FullScreenDialog(this)
            deleteTask!!.task = PreDuplicateDeleteTask(this)
            deleteTask!!.showDialog()
        }
    }

    /**
     * Marks the header checked only when the first medium is kept and all the others are selected.
     * Example: with four mediums, the first unselected and three selected, selectCount is 3 and 3
     * + 1 equals 4, so checked becomes true. When the first medium is selected, checked is always
     * false. The list must hold the header and at least one medium.
     */
    fun updateGroupSelection(){
        val groupItem = adapter!!.items.subList(1, adapter!!.items.size)
        if ((groupItem[0] as SelectableMedium).selected) {//判断是否保留第一个
            (adapter!!.items[0] as DuplicateFile).checked = false
        } else {
            var selectCount = 0
            groupItem.forEach {
                if ((it as SelectableMedium).selected) {
                    selectCount++
                }
            }
            (adapter!!.items[0] as DuplicateFile).checked = ((selectCount+1) == groupItem.size)
        }
    }

    /**
     * Enables the delete button only while a medium is selected and shows the summed size of
     * selectedItems; with none selected, the label reads 0KB in white.
     */
    fun updateDeleteSize(){
        binding.headerLayout.isEnabled = selectedItems.size != 0
        var selectedSize = 0L
        if (selectedItems.size == 0) {
            binding.emptyText.text = "0KB"
            binding.emptyText.setTextColor(Color.parseColor("#ffffff"))
        } else {
            selectedItems.forEach {
                selectedSize += it.medium.size
            }
            binding.emptyText.text = FileSizeFormatter.formatSize(selectedSize)
            binding.emptyText.setTextColor(Color.parseColor("#FFFFFB00"))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object FileManagerDuplicatePreCompanion
}

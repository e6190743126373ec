/*
 * Previews the files of one media category in a pager, lets the user toggle which are selected,
 * and deletes the selected ones. initView reads the source, media type and start position from the
 * intent, logs a preview event, and observes the shared file list through PreviewListObserver.
 * Page changes drive onPageChanged and updateSelectionUi, which both read the adapter's items.
 * deleteFiles removes files on the calling thread, clears folder and record data on a background
 * thread, then reloads the matching category on the UI thread, reports the freed size and
 * finishes. The adapter's items must be non-null before any of these run, because each
 * dereferences them with !!.
 */
package com.talvitor.server.ctsea.function.filemanager

import app.action.ActivityClickListener
import analytics.EventTracker
import android.annotation.SuppressLint
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.holder.AppViewModel
import app.holder.BaseActivity
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.antivirus.ActionClickListener
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.FileManagerDataProvider
import com.torsavio.library.function.filemanager.extensions.refreshFolder
import com.torsavio.library.function.filemanager.extensions.removeFileRecord
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import app.databinding.FileManagerBase
import app.data.SelectableMedium
import com.torsavio.library.common.utils.SystemInfo2 as FileSizeFormatter
import java.io.File
import org.json.JSONException
import org.json.JSONObject

class FileManagerPreviewActivity : BaseActivity<AppViewModel, FileManagerBase>() {
    /**
     * Its items are read with !! by onPageChanged, updateSelectionUi and deleteFiles.
     */
    var adapter: PreviewPagerAdapter? = null
    var currentPosition = 0
    private var adHelper: FullScreenDialog? = null

    var source: String? = ""
    var type: String? = ""
    var eventType: String = ""

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_fm_preview
    }

    override fun getViewModelClass(): Class<AppViewModel> {
        return AppViewModel::class.java
    }


    override fun initView() {
        // getStringExtra gives null when the extra is absent; a null type makes eventType fall to
        // "".
        source = intent!!.getStringExtra("source")
        type = intent!!.getStringExtra("media_type")
        // Falls back to -1 when the intent carries no position; the value goes to
        // PreviewListObserver unchanged.
        val position = intent.getIntExtra("position", -1)
        val id = intent.getIntExtra("id", -1)
        adapter = PreviewPagerAdapter(type)
        binding.viewPager.adapter = adapter
        // onPageChanged runs before currentPosition is assigned, so inside it currentPosition
        // still holds the previous page.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onPageChanged(position)
                currentPosition = position

            }
        })
        // Maps the intent's media type to the analytics name, e.g. "media_type_image" becomes
        // "picture"; any other value gives "".
        eventType = when (type) {
            "media_type_doc" -> "document"
            "media_type_bigfile" -> "big_file"
            "media_type_audio" -> "audio"
            "media_type_image" -> "picture"
            "media_type_video" -> "video"
            else -> ""
        }
        // putOpt skips a null value, so a missing source is left out of the extras. Each put has
        // its own try, so a failure on one key still lets the other be added.
        var extrasJsonObject = JSONObject()
        try {
            extrasJsonObject.putOpt(
                "source",
                source
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            extrasJsonObject.putOpt(
                "type",
                eventType
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.track(
            "event_file_preview_click",
            extrasJsonObject,
        )


        // Observation is tied to this activity's lifecycle; the start position from the intent is
        // passed along with it.
        FileManagerDataProvider.instance.files.observe(this, PreviewListObserver(this, position))
        binding.backButton.run {
            setOnClickListener(ActivityClickListener(
                this@FileManagerPreviewActivity,
                5
            ))
        }
        binding.selectButton.run {
            setOnClickListener(FileSelectClickListener(
                this@FileManagerPreviewActivity,
                1
            ))
        }
        binding.actionButton.run {
            setOnClickListener(ActionClickListener(
                this@FileManagerPreviewActivity,
                8
            ))
        }

    }

    fun deleteFiles() {
        // When SystemInfo.m(this) is true, one FullScreenDialog is created lazily, reused on later
        // calls, and shown; it is dismissed on the UI thread before finish.
        if (SystemInfo.m(this)) {
            if (adHelper == null) {
                adHelper = FullScreenDialog(this)
            }
            adHelper?.showDialog()
        }
        // Sums only the selected items that are deleted, e.g. files of 2 MB and 3 MB report 5 MB freed.
        var totalSize = 0L
        val deleteList = ArrayList<SelectableMedium>()
        val deleteNoteList = ArrayList<String>()
        // A selected item goes into deleteList even when its file is missing or delete fails, but
        // only a successful delete adds its size to totalSize.
        for (item in adapter!!.items!!) {
            deleteNoteList.add(item.medium.path)
            if (item.selected) {
                deleteList.add(item)
                val file = File(item.medium.path)
                if (file.exists() && file.delete()) {
                    totalSize += item.medium.size
                }
            }
        }
        // Runs after the files are gone: each deleted item's parent folder is refreshed and its
        // record removed. Since deleteList holds only selected items, every one of their paths is
        // then set to "".
        ensureBackgroundThread {
            deleteList.forEach { item ->
                applicationContext?.refreshFolder(
                    item.medium.parentPath
                )
                applicationContext?.removeFileRecord(
                    item.medium.path
                )
                if (item.selected) {
                    item.medium.path = ""
                }
            }
            // Reloads only the category matching type so the shared lists pick up the deletions; a
            // type outside these five reloads nothing, and a null type throws on type!!.
            runOnUiThread {
                when (type!!) {
                    "media_type_doc" -> FileDataProvider.instance.loadDocumentFile()
                    "media_type_bigfile" -> FileDataProvider.instance.loadBigDataFile()
                    "media_type_audio" -> FileDataProvider.instance.loadAudioFile()
                    "media_type_image" -> FileDataProvider.instance.loadPhotoFile()
                    "media_type_video" -> FileDataProvider.instance.loadVideoFile()
                }

                // The message reads as "<size> of space has been freed", with the size formatted
                // by FileSizeFormatter.
                toast(
                    "${FileSizeFormatter.formatSize(totalSize)} 空间已经释放",
                    Toast.LENGTH_SHORT
                )
                adHelper?.dismissDialog()
                finish()
            }

        }
    }

    @SuppressLint("SetTextI18n")
    fun onPageChanged(position: Int) {
        // Shows a 1-based index, e.g. position 0 of 5 pages displays "1/5".
        binding.indexText.text = "${position + 1}/${adapter!!.count}"
        // Passes whether the newly shown item is selected to the binding.
        val isSelect = adapter!!.items!![position].selected
        binding.setActive(isSelect)
        updateSelectionUi()
    }

    @SuppressLint("SetTextI18n")
    fun updateSelectionUi() {
        // Counts and sums the selected items, e.g. two selected files of 1 MB and 4 MB give count
        // 2 and 5 MB. The top icon shows the selected state whenever at least one item is
        // selected.
        var count = 0
        var total = 0L
        for (item in adapter!!.items!!) {
            if (item.selected) {
                ++count
                total += item.medium.size
            }
        }
        binding.selectedCountText.text = getString(R.string.selected_number, count)
        binding.selectedSizeText.text = getString(R.string.size_observable, FileSizeFormatter.formatSize(total))
        if (count > 0) {
            binding.selectIcon.setImageResource(R.drawable.top_selected)
        } else {
            binding.selectIcon.setImageResource(R.drawable.top_no_select)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object FileManagerPreviewCompanion {
        private val TAG = FileManagerPreviewActivity::class.simpleName
    }

}

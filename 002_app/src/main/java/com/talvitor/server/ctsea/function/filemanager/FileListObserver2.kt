/*
 * Observer shared by three screens, with kind choosing the screen. Kind 0 rebuilds the
 * duplicate-group list in FileManagerDuplicateFileActivity and carries earlier selections across
 * the refresh. Kind 1 shows the one group whose md5 equals fileMd5 in
 * FileManagerDuplicatePreActivity. Any other kind passes the value to
 * PhoneLighteningActivity.updateItem as image media. Each branch casts host, so the host must be
 * the activity type that matches kind.
 */
package com.talvitor.server.ctsea.function.filemanager

import androidx.lifecycle.Observer
import app.data.DuplicateFile
import app.holder.BaseActivity
import com.torsavio.library.function.filemanager.models.Medium
import log.Logger
import com.zenralix.matrix.SystemInfo

class FileListObserver2(private val host: BaseActivity<*, *>, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) = when (kind) {
        // Kind 0 accepts a null value, which is read as an empty list below.
        0 -> onDuplicateFileObserve(host.let { it as FileManagerDuplicateFileActivity }, value as List<DuplicateFile>?)
        1 -> onPreviewFileObserve(host.let { it as FileManagerDuplicatePreActivity }, value as List<DuplicateFile>)
        else -> host.let { it as PhoneLighteningActivity }.updateItem("media_type_image", value as List<Medium>)
    }

    private fun onDuplicateFileObserve(activity: FileManagerDuplicateFileActivity, list: List<DuplicateFile>?) {
        with(activity) {
            Logger.debug("duplicateFileData observe()")
            val list = list.orEmpty()
            // The list is refreshed when it has groups or when SystemInfo.m(this) is false; only
            // an empty list with m true finishes the activity.
            if (!list.isNullOrEmpty() || !SystemInfo.m(this)) {
                // Remember the previously checked groups and files so the selection survives the refresh
                val previousGroups = ArrayList<DuplicateFile>()
                previousGroups.addAll(selectedGroups)
                // Only paths of items whose selected flag is true are kept, so an item that sits
                // in selectedItems but is unselected is not restored.
                val selectedPaths = HashSet<String>()
                for (item in selectedItems) {
                    if (item.selected) {
                        selectedPaths.add(item.medium.path)
                    }
                }
                // Both collections are emptied before the rebuild, so only groups and files that
                // are still in the new list end up selected.
                selectedGroups.clear()
                selectedItems.clear()
                var containsCurrent = false
                for (group in list!!) {
                    var checked = false
                    // Groups are matched by md5 rather than by object, so a group from a fresh
                    // list is checked again if any earlier checked group had the same md5.
                    for (previous in previousGroups) {
                        if (previous.md5 == group.md5) {
                            checked = true
                        }
                    }
                    group.checked = checked
                    if (checked) {
                        // Inside a re-checked group only the files whose path was selected before
                        // are selected again, e.g. p1 and p2 were selected and the group now holds
                        // p1, p2, p3: p1 and p2 are selected, p3 is not.
                        for (item in group.mediums) {
                            if (selectedPaths.contains(item.medium.path)) {
                                item.selected = true
                                selectedItems.add(item)
                            }
                        }
                    }
                    // This part only records whether pendingGroup's md5 still appears in the new
                    // list.
                    val current = pendingGroup
                    if (current == null || current.md5 != group.md5) {
                        continue
                    }
                    containsCurrent = true
                }
                // The pending group is dropped once its md5 is gone from the list.
                if (!containsCurrent) {
                    pendingGroup = null
                }
                adapter!!.items = list
                binding.secondLabel.text = getString(2114846839, list.size)
                adapter!!.notifyDataSetChanged()
                // Runs after selectedItems has been rebuilt, so the delete view reflects the
                // restored selection.
                updateDeleteView()
            } else {
                finish()
            }
        }
    }

    private fun onPreviewFileObserve(activity: FileManagerDuplicatePreActivity, list: List<DuplicateFile>) {
        with(activity) {
            Logger.debug("file md5:%s", fileMd5)
            var target: DuplicateFile? = null
            // If several groups share fileMd5, the last one in the list is used.
            for (group in list) {
                if (group.md5 == fileMd5) {
                    target = group
                }
            }
            if (target != null) {
                // The order is reversed in place on the group object itself, not on a copy.
                target.mediums.reverse()
            }
            if (target != null) {
                for (item in target.mediums) {
                    item.medium.size
                }
                // The group header comes first, followed by its files
                val items = ArrayList<Any>()
                // Rows are built as one list of mixed types: the DuplicateFile header at index 0,
                // then one SelectableMedium per file.
                items.add(target)
                // Files already marked selected are collected into selectedItems while the rows
                // are built.
                target.mediums.forEachIndexed { _, item ->
                    if (item.selected) {
                        selectedItems.add(item)
                    }
                    items.add(item)
                }
                adapter!!.items = items
                adapter!!.notifyDataSetChanged()
                // Both updates run only after selectedItems has been filled by the loop above.
                updateGroupSelection()
                updateDeleteSize()
            }
            // If no group matches fileMd5, the preview closes.
            if (target == null) {
                finish()
            }
        }
    }
}

/*
 * Loads a media list into FileManagerPreviewActivity's pager, opens it at the requested position
 * and closes the activity when the list is null or empty.
 */
package com.talvitor.server.ctsea.function.filemanager

import androidx.lifecycle.Observer
import app.data.SelectableMedium

class PreviewListObserver(private val activity: FileManagerPreviewActivity, private val position: Int) : Observer<List<SelectableMedium>?> {

    override fun onChanged(t: List<SelectableMedium>?) = with(activity) {
        if (t.isNullOrEmpty()) {
            finish()
            return@with
        }

        adapter!!.apply {
            items = t
            notifyDataSetChanged()
        }

        // If position is out of range the pager shows page 0, but currentPosition keeps its old
        // value, and that old value is what onPageChanged receives.
        if (position < t!!.size) {
            binding.viewPager.setCurrentItem(position, false)
            currentPosition = position
        } else {
            binding.viewPager.setCurrentItem(0, false)
        }
        onPageChanged(currentPosition)
    }
}

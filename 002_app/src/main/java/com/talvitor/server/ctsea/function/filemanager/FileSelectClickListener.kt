/*
 * Handles two clicks, chosen by type. Type 0 runs on FileManagerActivity: it ignores rapid repeat
 * taps, tracks the delete-click and dialog-shown events with the activity's typeName, and opens
 * the delayed delete dialog. In that dialog, confirm runs FileActionClickListener type 0 and
 * cancel runs ViewClickListener. Any other type runs on FileManagerPreviewActivity: it toggles the
 * selected flag of the medium at currentPosition, tracks an event only when selecting, and then
 * refreshes the binding and the selection UI.
 */
package com.talvitor.server.ctsea.function.filemanager

import android.view.View
import app.holder.BaseActivity
import com.talvitor.server.ctsea.R
import com.torsavio.library.common.utils.ClickThrottler
import event.EventData
import analytics.EventTracker
import app.listeners.ViewClickListener
import org.json.JSONException
import org.json.JSONObject

class FileSelectClickListener(val target: BaseActivity<*, *>, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                target as FileManagerActivity
                if (ClickThrottler.instance == null) {
                    ClickThrottler.instance = ClickThrottler()
                }
                val fastClick = ClickThrottler.instance!!.isRapidClick(v)
                if (!fastClick) {
                    val eventData = EventData()
                    eventData.put("type", target.typeName)
                    EventTracker.track("event_file_delete_click", eventData.json)
                    EventTracker.track("event_file_delete_dialog_show", eventData.json)
                    // Both tracking calls and both dialog listeners share the same EventData
                    // object.
                    DelayDeleteDialog.showDelayDeleteDialog(
                        target,
                        target.getString(R.string.do_you_want_permanently_delete_files),
                        target.getString(R.string.delete),
                        FileActionClickListener(eventData, target, 0),
                        ViewClickListener(eventData, 4)
                    )
                }
            }
            else -> {
                // This cast is outside the try, so a wrong activity type escapes onClick.
                target as FileManagerPreviewActivity
                try {
                    // Several failures throw here and are swallowed by the outer catch, leaving
                    // the selection unchanged: a null adapter, null items, a null element, or a
                    // position out of range.
                    val medium = target.adapter!!.items?.get(target.currentPosition)!!
                    val selected = medium.selected
                    // Only the unselected-to-selected change is tracked; deselecting records no
                    // event.
                    if (!selected) {
                        val jsonObject = JSONObject()
                        val type = target.type
                        try {
                            jsonObject.putOpt("type", type)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        EventTracker.track("event_file_selected_click", jsonObject)
                    }
                    medium.selected = !selected
                    // Both the binding and the medium receive the new state. For example, a medium
                    // with selected false becomes true and setActive(true) is called.
                    target.binding.setActive(!selected)
                    target.updateSelectionUi()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

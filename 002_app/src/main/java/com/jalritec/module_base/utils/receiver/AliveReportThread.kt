/*
 * Runs the alive report on its own named thread. It returns early once the flag is already set.
 * Otherwise it posts report "9", and on a non-null result it sets the flag and sends an
 * alarm_report event with an empty parameter map.
 */
package com.jalritec.module_base.utils.receiver

import android.content.Context
import com.jalritec.module_base.utils.ReportKeyEventUtils
import KvStoreProvider.AdConfigManager
import report.ReportManager

class AliveReportThread(
    private val context: Context
) : Thread("AliveReport") {

    /**
     * Any exception is caught and printed. If it is thrown before the flag is written, the flag
     * stays unset, so the next matching broadcast tries the report again.
     */
    override fun run() {
        try {
            if (AliveReportReceiver.readHasTriggered(context)) {
                return
            }

            val isXVer = ReportKeyEventUtils.postReport("9",context)

            //上报成功，本地存一个标记
            if (isXVer != null) {
                val prefs = AdConfigManager.getInstance(context)
                    .getPreferences("AliveReportPrefs")
                val editor = prefs.edit()
                editor.putBoolean("AliveReportHasTriggered", true)
                editor.apply()
                ReportManager.getInstance(context).report(
                    "alarm_report",
                    HashMap<String, Any>()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "AliveReportReceiver Exception:${e.message}"
        }
    }
}

/*
 * Sends each key event name at most once per install. Sent names are kept in the had_report set of
 * report_key_event_sp and loaded into reportedEvents on first use. pendingEvents holds names whose
 * send is still running, so overlapping calls send only once. Each call first checks for a
 * deferred report and sends event "1" once attribution data is stored.
 */
package com.talvitor.server.ctsea.function.util

import android.content.Context
import com.zenralix.attribute.AttributionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import policy.nano.ReportE.AddictionReportResponse

object ReportKeyEventUtils {
    private var reportUrl = if (LogHelper.isTestChannel()) {
        "https://test.report.example/cm/addiction-report"
    } else {
        "https://report.example/cm/addiction-report"
    }

    /**
     * Any value other than -1 marks event 1 as waiting for attribution. It is reset before the
     * recursive call, so that call cannot loop.
     */
    private var pendingReport = -1

    private var reportedEvents = hashSetOf<String>()

    private val pendingEvents = hashSetOf<String>()

    // 上报成功记在本地，避免重复上报
    fun reportKeyEvent(event: String, ctx: Context) {
        try {
            val reportSp =
                ctx.applicationContext.getSharedPreferences("report_key_event_sp", Context.MODE_PRIVATE)
            // While the set is empty it is reloaded from preferences on every call.
            if (reportedEvents.size == 0) {
                reportedEvents = reportSp.getStringSet("had_report", hashSetOf()) as HashSet<String>
            }
            val attributionData = AttributionStore.loadFromPrefs(ctx)
            // 有待补报的事件且已拿到归因结果时，补报事件 1
            if (pendingReport != -1) {
                if (attributionData != null) {
                    pendingReport = -1
                    reportKeyEvent(1.toString(), ctx)
                }
            }

            // Confirmed events and sends still in flight are skipped.
            if (synchronized(this) { !reportedEvents.contains(event) && pendingEvents.add(event) }) {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val response = sendReport(event, ctx)
                        // A null response or a thrown exception leaves the event unrecorded, so a
                        // later call sends it again.
                        if (response != null) {
                            synchronized(this@ReportKeyEventUtils) {
                                // A new set is stored instead of adding in place. The set returned
                                // by getStringSet must not be modified, and storing a fresh
                                // instance lets the edit register as a change.
                                reportedEvents = HashSet(reportedEvents).apply { add(event) }
                                reportSp.edit().putStringSet("had_report", reportedEvents).apply()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    } finally {
                        synchronized(this@ReportKeyEventUtils) { pendingEvents.remove(event) }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The post itself is module_base's ReportKeyEventUtils.postReport, which builds the request
     * from the event and the stored attribution.
     */
    private fun sendReport(
        event: String,
        ctx: Context,
    ): AddictionReportResponse? {
        return com.jalritec.module_base.utils.ReportKeyEventUtils.postReport(event, ctx)
    }
}

package com.talvitor.server.ctsea.function.util

import android.content.Context
import com.zenralix.attribute.Attributor
import com.zenralix.matrix.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import policy.nano.ReportE.AddictionReportRequest
import policy.nano.ReportE.AddictionReportResponse

/**
 * Keeps a set of events the server has confirmed, both in memory and in SharedPreferences, so each
 * event id is sent only until one send succeeds.
 */
object ReportKeyEventUtils {
    private var reportUrl = if (LogHelper.isTestChannel()) {
        "https://test.report.example/cm/addiction-report"
    } else {
        "https://report.example/cm/addiction-report"
    }

    private var pendingReport = -1

    private var reportedEvents = hashSetOf<String>()

    // 上报成功记在本地，避免重复上报
    fun reportKeyEvent(event: String, ctx: Context) {
        try {
            val reportSp =
                ctx.applicationContext.getSharedPreferences("report_key_event_sp", Context.MODE_PRIVATE)
            // An empty set is read as "not loaded yet", so until the first success the stored set
            // is read again on every call.
            if (reportedEvents.size == 0) {
                reportedEvents = reportSp.getStringSet("had_report", hashSetOf()) as HashSet<String>
            }
            val attributionData = Attributor.getAttribution(ctx)
            // 有待补报的事件且已拿到归因结果时，补报事件 1
            if (pendingReport != -1) {
                if (attributionData != null) {
                    pendingReport = -1
                    reportKeyEvent(1.toString(), ctx)
                }
            }

            // Only confirmed events are skipped. A send still in flight is not recorded, so
            // calling again before it finishes sends the event again.
            if (!reportedEvents.contains(event)) {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val response = sendReport(event, ctx)
                        // A null response means the send failed. The event stays unrecorded, so a
                        // later call retries it.
                        if (response != null) {
                            // Adds to a new set instead of the loaded one, so the set read from
                            // SharedPreferences is never changed in place and the stored value
                            // really changes.
                            reportedEvents = HashSet(reportedEvents).apply { add(event) }
                            reportSp.edit().putStringSet("had_report", reportedEvents).apply()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun sendReport(
        event: String,
        ctx: Context,
    ): AddictionReportResponse? {
        var report: AddictionReportResponse? = null
        try {
            // Make a request
            val request = AddictionReportRequest()
            // Event ids must be numeric. A non-numeric id throws here, is caught below, and gives
            // a null response.
            request.event = event.toInt()
            // Without attribution data the request carries only the event id.
            Attributor.getAttribution(ctx)?.let { attributionData ->
                request.campaignId = attributionData.campaignId
                request.createTime = attributionData.createTime
                request.ctype = attributionData.ctype
                request.zone = attributionData.zone
                request.channelKey = attributionData.channelkey
                request.userId = attributionData.userId
                request.randomNum = attributionData.randomNum
                var extraList: MutableList<AddictionReportRequest.ExtraEntry> = mutableListOf()

                if (attributionData.extras != null) {
                    try {
                        val iterator: Iterator<String> = attributionData.extras.keys()
                        while (iterator.hasNext()) {
                            val extraEntry = AddictionReportRequest.ExtraEntry()
                            val key = iterator.next()
                            extraEntry.key = (key)
                            extraEntry.value = (attributionData.extras.getString(key))
                            extraList.add(extraEntry)
                        }
                        // Extras are attached all or nothing. If any key fails to read, extra
                        // stays unset.
                        request.extra = extraList.toTypedArray()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            val response = HttpClient.syncRequest(ctx.applicationContext, reportUrl, request, AddictionReportResponse::class.java)
            report = response.result as AddictionReportResponse
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return report
    }
}

/*
 * Reports numeric key events to an addiction-report endpoint and stops reporting an event once a
 * post for it has succeeded, adding stored attribution data to each request. reportKeyEvent loads
 * the already-reported set from SharedPreferences and uses pendingEvents to block duplicate
 * in-flight posts. It then posts on a background coroutine through postReport, which calls
 * postAddictionReport with only the event filled in. Both sets are read and written inside blocks
 * synchronized on the object. A non-null response adds the event to the persisted set, so later
 * calls skip it.
 */
package com.jalritec.module_base.utils

import android.content.Context
import android.content.SharedPreferences
import com.zenralix.attribute.AttributionStore
import com.zenralix.matrix.HttpClient
import com.jalritec.module_base.VersionFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import policy.nano.ReportE
import policy.nano.ReportE.AddictionReportRequest
import policy.nano.ReportE.AddictionReportResponse

object ReportKeyEventUtils {

    /**
     * Events that got a non-null response; filled from preferences when empty, and replaced rather
     * than mutated on each success.
     */
    private var reportedEvents: HashSet<String> = hashSetOf()

    /**
     * Events whose post is still running, so concurrent calls for the same event post only once.
     */
    private val pendingEvents: HashSet<String> = hashSetOf()

    /**
     * The system property addiction.report.url, when set, points the report at another server.
     * Otherwise a version suffix of "A0", or one containing "test" in any case, posts to the
     * staging endpoint.
     */
    private val addictionReportUrl get() = System.getProperty("addiction.report.url") ?:
        if (VersionFlags.versionSuffix == "A0" || VersionFlags.versionSuffix.contains(
                "test",
                ignoreCase = true
            )
        ) {
            "https://staging.reports.example/cm/addiction-report"
        } else {
            "https://reports.example/cm/addiction-report"
        }

    private const val REPORT_SP = "report_key_event_sp"

    private const val REPORTED_KEY = "had_report"

    /**
     * Any value other than -1 means a report of event "1" is owed; a later reportKeyEvent call
     * sends it once attribution data exists.
     */
    var pendingReport = -1

    @JvmStatic
    fun postAddictionReport(
        event: String,
        ctx: Context,
        appBehaviourFlag: Int?,
        appRepeatInstallFlag: Int?,
        placementIdAdShowCntMap: Map<String, Int>?,
        appInstallListMD5: String?,
        appUninstallListMD5: String?
    ): AddictionReportResponse? {
        try {
            ctx.toString()
            val req = ReportE.AddictionReportRequest()

            // A non-numeric event throws NumberFormatException here; it is caught below and the
            // method returns null.
            req.action = event.toInt()

            val attrData = AttributionStore.loadFromPrefs(ctx)
            if (attrData != null) {
                req.mediaSource = attrData.mediaSource
                req.adSet = attrData.adPlanId
                req.campaign = attrData.adCampaignId
                req.ad = attrData.adCreativeId
                req.siteId = attrData.adSiteId
                val extra = ArrayList<AddictionReportRequest.ExtraEntry>()
                // req.extra is assigned only after the loop, so an error while copying extras
                // drops all of them while the rest of the request is still sent.
                try {
                    attrData.extraInfo?.let {
                        val keys = it.keys()
                        while (keys.hasNext()) {
                            val entry = AddictionReportRequest.ExtraEntry()
                            val key = keys.next()
                            entry.key = key
                            entry.value = attrData.extraInfo.getString(key)
                            extra.add(entry)
                        }
                        req.extra = extra.toTypedArray()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Each optional argument sets its request field only when non-null; otherwise the
            // request's default stays.
            appBehaviourFlag?.let {
                req.appBehaviourFlag = it
            }
            appRepeatInstallFlag?.let {
                req.appRepeatInstallFlag = it
            }
            placementIdAdShowCntMap?.let {
                val entries = ArrayList<AddictionReportRequest.PlacementIdAdShowCntEntry>()
                it.forEach {
                    val entry = AddictionReportRequest.PlacementIdAdShowCntEntry()
                    entry.key = it.key
                    entry.value = it.value
                    entries.add(entry)
                }
                req.placementIdAdShowCnt = entries.toTypedArray()
            }
            appInstallListMD5?.let {
                req.appInstallListMd5 = it
            }
            appUninstallListMD5?.let {
                req.appUninstallListMd5 = it
            }
            val result = HttpClient.post(
                ctx.applicationContext, addictionReportUrl, req,
                AddictionReportResponse::class.java
            )
            // The body is cast to the response type; any Throwable from building, posting or
            // casting is printed and yields null.
            return result.body as AddictionReportResponse?
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }

    }

    fun reportKeyEvent(event: String, ctx: Context) {

        try {
            val mSp: SharedPreferences =
                ctx.applicationContext.getSharedPreferences(REPORT_SP, Context.MODE_PRIVATE)
            synchronized(this) {
                // An empty set triggers a reload, so until some event has been reported,
                // preferences are read on every call.
                if (reportedEvents.size == 0) {
                    reportedEvents = mSp.getStringSet(REPORTED_KEY, HashSet())
                            as HashSet<String>
                }
            }
            val attrData = AttributionStore.loadFromPrefs(ctx)
            // The owed event-"1" report is sent first, by a recursive call, and only once
            // attribution data has loaded.
            if (pendingReport != -1) {
                if (attrData != null) {
                    pendingReport = -1
                    reportKeyEvent("1", ctx)
                }
            }
            val shouldPost = synchronized(this) {
                // add returns false when the event is already in flight; for example, two quick
                // calls with "3" post once and the second is skipped.
                !reportedEvents.contains(event) && pendingEvents.add(event)
            }
            if (shouldPost) {
                GlobalScope.launch(Dispatchers.Default) {
                    try {
                        val s = postReport(event, context = ctx)
                        if (s != null) {
                            synchronized(this@ReportKeyEventUtils) {
                                // A copy is stored instead of adding to the set loaded from
                                // preferences, which keeps that instance unmodified.
                                reportedEvents =
                                    reportedEvents
                                        .toMutableSet()
                                        .apply { add(event) }
                                        .toHashSet()
                                mSp.edit().putStringSet(REPORTED_KEY, reportedEvents)
                                    .apply()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        synchronized(this@ReportKeyEventUtils) {
                            // Removing the event in finally, even after a null response or an
                            // exception, lets a later call retry it.
                            pendingEvents.remove(event)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Setup errors, such as failing to read preferences, are printed and the call returns
            // without posting.
            e.printStackTrace()
        }


    }

    /**
     * Posts the event alone, leaving every optional request field unset.
     */
    fun postReport(event: String, context: Context): AddictionReportResponse? {
        return postAddictionReport(event, context, null, null, null, null, null)
    }
}

package com.jalritec.module_base

import android.text.TextUtils
import com.jalritec.module_base.utils.ReportKeyEventUtils
import event.EventHandler
import org.json.JSONObject
import report.ReportManager
import analytics.EventTracker
import java.util.HashMap

class EventReporter2 : EventHandler {
    override fun trackEvent(eventName: String, params: MutableMap<String?, Any?>) {
        if (TextUtils.isEmpty(eventName)) {
            return
        }
        val map = HashMap<String?, Any?>()
        val iterator: Iterator<MutableMap.MutableEntry<String?, Any?>> = params.entries.iterator()
        while (iterator.hasNext()) {
            val entry: MutableMap.MutableEntry<String?, Any?> = iterator.next()
            val value = entry.value
            val wrapped: Any? = JSONObject.wrap(entry.value)
            map.put(entry.key, wrapped ?: value.toString())
        }
        if (VersionFlags.isTestBuild()) {
            params.toString()
        }
        if (TextUtils.equals("event_ad_show", eventName)) {
            val pageName = params["page_name"].toString()
            if (!TextUtils.isEmpty(pageName) &&
                (
                        pageName == "uninstall_clean_native_express"
                        || pageName == "wifi_boost_native_express"
                        || pageName == "home_key"
                        || pageName == "app_locker_unlock_standalone"
                        || pageName == "app_locker_native_express"
                        || pageName == "auto_opt2_native_express"
                        || pageName == "auto_opt_native_express"
                        || pageName == "fast_charge_lock_standalone"
                        || pageName == "install_clean_native_express"
                        || pageName == "tab3_content"
                        || pageName == "tab2_content"
                        || pageName == "lock_screen_content"
                        || pageName == "lock_screen_carousel"
                        || pageName == "tab2_top"
                        || pageName == "ext_interval"
                        || pageName.startsWith("ext_full_screen_video_")
                        || pageName.startsWith("ext_splash_")
                        || pageName.startsWith("ext_interstitial_")
                        )
            ) {
                ReportKeyEventUtils.reportKeyEvent(
                    6.toString(),
                    BaseApp.getAppContext()
                )
            }
        }
        (ReportManager.getReporter(BaseApp.getAppContext()) as EventTracker).track(eventName, map)
    }
}

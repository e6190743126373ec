/*
 * Starts a one-time alive report when an app-scoped alarm broadcast arrives, and keeps the flag
 * that records the report was sent. onReceive checks the intent action and hands the work to
 * AliveReportThread, so the report runs off the main thread. readHasTriggered reads that flag from
 * the store given by AdConfigManager. When the store lacks the flag, it first copies it over from
 * the platform SharedPreferences.
 */
package com.jalritec.module_base.utils.receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import KvStoreProvider.AdConfigManager

open class AliveReportReceiver : BroadcastReceiver() {

    @SuppressLint("ApplySharedPref", "LogNotTimber")
    override fun onReceive(context: Context, intent: Intent?) {
        // TextUtils.equals returns false for a null action, so only an action of exactly the
        // package name plus the suffix gets through.
        if (intent == null || !TextUtils.equals(
                intent.action,
                context.packageName + ".ALIVE_REPORT_ALARM_ACTION"
            )
        ) return
        AliveReportThread(context).start()
        "AliveReportReceiver onReceive:${intent.action}"
    }

    companion object {
        fun readHasTriggered(context: Context): Boolean {

            val aliveReportPrefs = AdConfigManager.getInstance(context)
                .getPreferences("AliveReportPrefs")
            // If the old prefs hold true, the store is written true and true is returned. If
            // neither has the key, false is written, so later calls read the store directly and
            // skip this copy.
            val hasTriggered = if (aliveReportPrefs.contains("AliveReportHasTriggered")) {
                aliveReportPrefs.getBoolean("AliveReportHasTriggered", false)
            } else {
                // 从系统 SharedPreferences 迁移旧的标记
                val oldPrefs = context.getSharedPreferences("AliveReportPrefs", 0)
                val old = oldPrefs.getBoolean("AliveReportHasTriggered", false)
                val editor = aliveReportPrefs.edit()
                editor.putBoolean("AliveReportHasTriggered", old)
                // apply writes asynchronously, and the returned value does not wait for it.
                editor.apply()
                old
            }
            return hasTriggered
        }
    }
}

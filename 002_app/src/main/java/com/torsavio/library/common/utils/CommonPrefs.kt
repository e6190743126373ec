/*
 * Exposes the "common" preference store obtained through AdConfigManager, and a reader whose
 * getLong2 returns a stored long or the default.
 */
package com.torsavio.library.common.utils

import app.global.AppGlobals
import KvStoreProvider.AdConfigManager
import KvStoreProvider.PrefsStore

object CommonPrefs {

    val prefs: PrefsStore = AdConfigManager.getInstance(AppGlobals.context).getPreferences("common")

    val reader = PrefsReader()
    class PrefsReader() {

        fun getLong2(key: String, defValue: Long): Long {
            return prefs.getLong(key, defValue)
        }
    }


}

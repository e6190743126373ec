package com.torsavio.library.common.utils

import app.global.AppGlobals
import storage.AdConfigManager
import storage.PrefsStore

object CommonPrefs {

    /**
     * Built on first access to CommonPrefs, from the "common" store.
     */
    private val prefs: PrefsStore = AdConfigManager.get(AppGlobals.getContext()).prefs("common")

    val reader = PrefsReader()
    class PrefsReader() {

        fun getLong2(key: String, defValue: Long): Long {
            return prefs.getLong(key, defValue)
        }
    }


}

/*
 * Stores the Application as a static context, then loads MAC vendor data; appContext must be set
 * before anything reads it.
 */
package com.jalritec.wifi_defense

import android.app.Application
import android.content.Context
import com.jalritec.wifi_defense.utils.MacVendorHelper

class DefenseInit {

    companion object {
        lateinit var appContext: Context
    }

    fun onInitModule(app: Application) {
        appContext = app
        MacVendorHelper.loadMacData()
    }
}

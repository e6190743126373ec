/*
 * Creates the WifiManagerCore singleton from the Application once; later calls keep the existing
 * instance.
 */
package com.jalritec.module_wifi_manager

import android.app.Application
import wifimanager.WifiManagerCore

class WifiManagerModule {

    fun onInitModule(app: Application) {
        if (WifiManagerCore.getInstanceOrNull() == null) {
            WifiManagerCore.instance = (WifiManagerCore(app))
        }
        WifiManagerCore.getInstanceOrNull()!!
    }
}

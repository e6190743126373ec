/*
 * Init hook for the monitor module that receives the Application; its body is empty.
 */
package com.jalritec.module_wifi_monitor

import android.app.Application

class MonitorModule {
    fun onInitModule(app: Application) {

    }
}

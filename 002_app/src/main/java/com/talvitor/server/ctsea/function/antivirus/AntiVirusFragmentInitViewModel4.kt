/*
 * Sends a virus check through VirusCheckClient, logs the result, and prints any exception without
 * rethrowing it.
 */
package com.talvitor.server.ctsea.function.antivirus

import android.util.Log

internal suspend fun AntiVirusFragment.initViewModel4() {
    try {
        VirusCheckClient.sendVirusCheck()
            .also { Log.e(tag, "virusData:$it") }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

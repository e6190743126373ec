/*
 * Shared state for the speed test: one OkHttp client with 10-second read, write and call timeouts,
 * a volatile cancel flag that progress listeners read and clear, the upload file path, and the
 * Application set at module init.
 */
package com.jalritec.module_wifi_speed

import android.app.Application
import app.text.DecimalFormatHolder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object SpeedTestManager {
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .callTimeout(10, TimeUnit.SECONDS)
        .build()

    @Volatile var cancelRequested: Boolean = false

    fun calculateSpeed(
        packageSize: Long,
        costTimes: Long,
    ) = when {
        packageSize > 0 && costTimes > 0 -> {
            val sizeMb = DecimalFormatHolder.byte2MemorySize(packageSize, 1024*1024).toFloat()
            // Size is divided by seconds; for example, a size of 2 with costTimes 500 gives 2 /
            // 0.5 = 4.0.
            val speedMbps = sizeMb / (costTimes / 1000.0f)
            DecimalFormatHolder.format(speedMbps, 1)
        }
        else -> ""
    }

    var uploadFilePath = ""

    /**
     * Only running calls whose request tag equals upload are cancelled, so other calls on the
     * client keep running.
     */
    fun cancelUploads(){
        for (call in httpClient.dispatcher.runningCalls()) {
            if (call.request().tag()!! == "upload") call.cancel()
        }
    }

    lateinit var app:Application
}

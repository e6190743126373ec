/*
 * Sets up the speed module: it stores the Application, registers network monitoring, then prepares
 * the upload test file in app storage on the common threads. The path is published before the file
 * is filled. A 50 MB zero-filled payload is written only when the file did not exist and creation
 * succeeded.
 */
package com.jalritec.module_wifi_speed

import android.app.Application
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.module_base.network.NetworkMonitor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.text.FileUtils
import java.io.File

class WifiSpeedModule {

    fun onInitModule(app: Application) {
        // This runs before the coroutine starts, because the coroutine reads app.filesDir.
        SpeedTestManager.app = app
        NetworkMonitor.register(app)

        GlobalScope.launch(ModuleBaseApp.commonThreads) {
            val filePath =
                SpeedTestManager.app.filesDir.absolutePath + File.separator + "upload_test"
            val uploadTestFile = File(filePath)
            SpeedTestManager.uploadFilePath = filePath
            if (!uploadTestFile.exists() && FileUtils.createFileIfAbsent(uploadTestFile)) {
                FileUtils.appendBytes(uploadTestFile, ByteArray(50 * 1024 * 1024))
            }
        }
    }
}

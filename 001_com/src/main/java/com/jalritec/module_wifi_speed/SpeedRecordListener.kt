/*
 * Watches upload progress and copies the transferred byte count into the shared LongRef on each
 * callback. It ends the run when SpeedTestManager.cancelRequested is set, clearing that flag and
 * cancelling every running call tagged upload. It also ends the run once more than 8 seconds have
 * passed since startTime.
 */
package com.jalritec.module_wifi_speed

import kotlin.jvm.internal.Ref
import progress.ProgressListener

/*
 测速 8s 超时
 */
class SpeedRecordListener(val elapsedRef: Ref.LongRef) : ProgressListener() {

    override fun onProgress(bytesToTransfer: Long) {
        if (isFinished) return
        if (SpeedTestManager.cancelRequested) {
            SpeedTestManager.cancelRequested = false
            SpeedTestManager.cancelUploads()
            // 4: canceled by the user
            state = 4
            isFinished = true
            return
        }
        val elapsedMillis = System.currentTimeMillis() - startTime
        // The count is stored before the timeout check, so it still holds the last value after a
        // timeout.
        elapsedRef.element = bytesToTransfer
        if (elapsedMillis > 8_000L) {
            SpeedTestManager.cancelUploads()
            // 2: timed out
            state = 2
            isFinished = true
        }
    }
}

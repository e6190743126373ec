/*
 * Progress listener for a single call that ends the test on a user cancel or after 8 seconds.
 * Unlike SpeedRecordListener, it cancels only its own call. It writes the transferred byte count
 * into elapsedRef only when the timeout fires.
 */
package com.jalritec.module_wifi_speed

import kotlin.jvm.internal.Ref
import okhttp3.Call
import progress.ProgressListener

/*
测速 8s 超时
 */
class TimeoutSpeedListener(val call: Call, val elapsedRef: Ref.LongRef) : ProgressListener() {

    override fun onProgress(bytesToTransfer: Long) {
        if (isFinished) return
        if (SpeedTestManager.cancelRequested) {
            // The flag is cleared first, so one cancel request stops only one listener.
            SpeedTestManager.cancelRequested = false
            call.cancel()
            // 4: canceled by the user
            state = 4
            isFinished = true
            return
        }
        val elapsedMillis = System.currentTimeMillis() - startTime
        if (elapsedMillis > 8_000L) {
            call.cancel()
            elapsedRef.element = bytesToTransfer
            // 2: timed out
            state = 2
            isFinished = true
        }
    }
}

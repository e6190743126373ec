// Stand-in for the helpers of Simple Mobile Tools' commons library, which no registry serves.
package com.simplemobiletools.commons.helpers

import android.os.Looper

/** Runs the callback off the main thread: on a new thread when called from the main thread. */
fun ensureBackgroundThread(callback: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Thread {
            callback()
        }.start()
    } else {
        callback()
    }
}

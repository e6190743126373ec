/*
 * Holds two fixed pools of three threads each, one meant for I/O work and one for computation; the
 * companion instance starts as null.
 */
package com.torsavio.library.function.filemanager.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors {
    companion object {
        var instance: AppExecutors? = null
    }

    val ioExecutor: Executor =
        Executors.newFixedThreadPool(3)

    val computeExecutor: Executor =
        Executors.newFixedThreadPool(3)

    init {
        // main-thread handler, created but not kept
        Handler(Looper.getMainLooper())
    }
}

// Stand-in for the Context extensions of Simple Mobile Tools' commons library (com.simplemobiletools.commons),
// which no registry serves: only the members the app calls, on the Android framework.
package com.simplemobiletools.commons.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.io.File

/** Roots of the mounted storage volumes: the primary one first, then removable ones. */
fun Context.getStorageDirectories(): Array<String> {
    val paths = LinkedHashSet<String>()
    paths.add(internalStoragePath)
    // Each external files dir lies at <volume root>/Android/data/<package>/files.
    getExternalFilesDirs(null).filterNotNull().forEach {
        val path = it.absolutePath
        val index = path.indexOf("/Android/data")
        if (index > 0) {
            paths.add(path.substring(0, index))
        }
    }
    return paths.toTypedArray()
}

val Context.internalStoragePath: String
    get() = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

/** Root of the first removable volume, or "" when there is none. */
val Context.sdCardPath: String
    get() = getExternalFilesDirs(null).filterNotNull().map { it.absolutePath }
        .filter { !it.startsWith(internalStoragePath) && it.indexOf("/Android/data") > 0 }
        .map { it.substring(0, it.indexOf("/Android/data")) }
        .firstOrNull { File(it).exists() } ?: ""

fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(applicationContext, msg, length).show()
}

/** Permission ids as the library numbers them: 1 read storage, 2 write storage. */
fun Context.hasPermission(permId: Int): Boolean {
    val permission = when (permId) {
        1 -> Manifest.permission.READ_EXTERNAL_STORAGE
        2 -> Manifest.permission.WRITE_EXTERNAL_STORAGE
        else -> ""
    }
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

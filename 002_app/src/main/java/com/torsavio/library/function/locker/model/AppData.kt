/*
 * Holds an app's label, icon and component string, and derives the app's package name from that
 * string.
 */
package com.torsavio.library.function.locker.model

import android.graphics.drawable.Drawable

data class AppData(val name: String, val pkgName: String, val iconDrawable: Drawable) {

    /**
     * Takes the text before the first slash, so "com.example/.Main" gives "com.example"; with no
     * slash, indexOf returns -1 and substring throws.
     */
    val packageName: String
        get() = pkgName.substring(0, pkgName.indexOf("/"))
}

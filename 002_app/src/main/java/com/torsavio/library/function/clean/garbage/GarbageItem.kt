package com.torsavio.library.function.clean.garbage

import android.graphics.drawable.Drawable

/**
 * A garbage entry as the list shows it: its name type, an icon resource (0 when iconDrawable
 * carries the owning app's icon) and its checked state. size is the entry's total size.
 */
class GarbageItem(
    var path: AppGarbageNameType?,
    var icon: Int,
    var isChecked: Boolean,
    var iconDrawable: Drawable?,
    var info: GarbageInfoLevelOne?
) {
    val size: Long
        get() = info?.totalSize ?: 0L
}

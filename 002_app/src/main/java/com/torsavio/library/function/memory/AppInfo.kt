package com.torsavio.library.function.memory

import android.graphics.drawable.Drawable

// 应用信息数据类
data class AppInfo(
    var packageName: String? = null,
    var appName: String? = null,
    var appMemoryUsed: Double = 0.0,
    var checked: Boolean = false,
    var appIcon: Drawable? = null
)

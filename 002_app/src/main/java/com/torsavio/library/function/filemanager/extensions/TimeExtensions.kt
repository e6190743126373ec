package com.torsavio.library.function.filemanager.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeExtensions {
    /** A millisecond time as "yyyy-MM-dd HH:mm". */
    fun formatTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))
}

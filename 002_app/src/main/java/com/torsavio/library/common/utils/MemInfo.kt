/*
 * Returns the value on the first /proc/meminfo line containing the given text, taken as its second
 * whitespace-separated token, or -1 on any failure.
 */
package com.torsavio.library.common.utils

import java.io.BufferedReader
import java.io.FileReader
import java.util.LinkedHashMap

object MemInfo {
    private val sMemInfos = LinkedHashMap<String, Long>()

    fun readMemInfo(lineStart : String) : Long {
        try {
            val reader = BufferedReader(FileReader("/proc/meminfo"))
            var line = reader.readLine()
            while (line != null && !line.contains(lineStart)) {
                line = reader.readLine()
            }
            reader.close()
            // If no line matched, line is null, the !! throws and the catch yields -1.
            val infos = line!!.split(
                Regex("\\s+")
            )
            val value = infos[1].toLong()
            return value
        } catch (ignored : Throwable) {
        }
        return -1
    }
}

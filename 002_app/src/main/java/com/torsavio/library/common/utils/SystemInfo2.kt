/*
 * Device helpers: vendor ROM detection from system properties, byte counts in 1024 or 1000 steps,
 * second counts as days, hours and minutes, and total memory via MemInfo. isRom runs detectRom
 * only while romType is null, and a completed detection always sets it, so the type is cached.
 */
package com.torsavio.library.common.utils

import android.os.Build
import android.text.TextUtils
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

object SystemInfo2 {
    private var romType: String? = null
    /**
     * Version string of the detected ROM, Build.DISPLAY for the display match, or "unknown" when
     * the manufacturer fallback is used.
     */
    var romVersion: String? = null
    fun isRom(expectRomType: String?): Boolean {
        val result: Boolean
        if (romType != null) {
            result = romType == expectRomType
        } else {
            detectRom()
            result = romType == expectRomType
        }
        return result
    }

    /**
     * Tries the vendor property keys in a fixed order and stops at the first non-empty one, so a
     * device exposing several gets the earliest type; failing all, it checks Build.DISPLAY, then
     * uses the upper-cased manufacturer.
     */
    fun detectRom() {
        romVersion = getSystemProperty("ro.miui.ui.version.name")
        if (!TextUtils.isEmpty(romVersion)) {
            romType = "MIUI"
        } else {
            romVersion = getSystemProperty("ro.build.version.emui")
            if (!TextUtils.isEmpty(romVersion)) {
                romType = "EMUI"
            } else {
                romVersion = getSystemProperty("ro.build.version.opporom")
                if (!TextUtils.isEmpty(romVersion)) {
                    romType = "OPPO"
                } else {
                    romVersion = getSystemProperty("ro.vivo.os.version")
                    if (!TextUtils.isEmpty(romVersion)) {
                        romType = "VIVO"
                    } else {
                        romVersion = getSystemProperty("ro.smartisan.version")
                        if (!TextUtils.isEmpty(romVersion)) {
                            romType = "SMARTISAN"
                        } else {
                            romVersion = Build.DISPLAY
                            val rom: String = romVersion!!.uppercase(Locale.getDefault())
                            if (rom.contains("FLYME")) {
                                romType = "FLYME"
                            } else {
                                romVersion = "unknown"
                                romType = Build.MANUFACTURER.uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        }
    }

    @JvmOverloads
    fun formatSize(fileSize: Long, integer: Boolean = false): String {
        val parts = formatSizeParts(fileSize, integer)
        return parts[0] + parts[1]
    }

    /**
     * first element is value, second is unit
     */
    fun formatSizeParts(fileSize: Long, integer: Boolean): Array<String> {
        // The integer flag affects only the B, KB and MB branches; GB always uses one decimal.
        val df: DecimalFormat = if (integer) DecimalFormat("0") else DecimalFormat("0.0")
        df.isGroupingUsed = false
        var result = arrayOf("", "")
        if (fileSize <= 0) {
            result[0] = "0"
            result[1] = "B"
            return result
        }
        if (fileSize < 1024) {
            result[0] = df.format(fileSize.toLong())
            result[1] = "B"
            return result
        }
        // Units switch at 1000 of the lower unit, not 1024, so 1,023,999 bytes shows as 1000.0KB
        // and 1,024,000 as 1.0MB.
        if (fileSize < 1024000) {
            result[0] = df.format(fileSize / 1024.0f)
            result[1] = "KB"
            return result
        }
        if (fileSize < 1048576000) {
            // Shifting by 10 first truncates to whole KB before dividing by 1024 to get MB; the GB
            // branch shifts by 20 the same way.
            result[0] = df.format((fileSize shr 10) / 1024.0f)
            result[1] = "MB"
            return result
        }
        result[0] = DecimalFormat("0.0").format((fileSize shr 20) / 1024.0f)
        result[1] = "GB"
        return result
    }

    /**
     * use 1K == 1000
     */
    fun formatBytes(fileBytes: Long): String {
        // Every branch but zero keeps one decimal, e.g. 999 bytes gives "999.0B" and 1,500,000
        // gives "1.5MB".
        val df: DecimalFormat = DecimalFormat("0.0")
        df.isGroupingUsed = false
        var result = arrayOf("", "")
        if (fileBytes <= 0) {
            result[0] = "0"
            result[1] = "B"
        } else if (fileBytes < 1000) {
            result[0] = df.format(fileBytes.toLong())
            result[1] = "B"
        } else if (fileBytes < 1_000_000) {
            result[0] = df.format(fileBytes / 1000f)
            result[1] = "KB"
        } else if (fileBytes < 1_000_000_000) {
            result[0] = df.format(1f * fileBytes / 1_000_000)
            result[1] = "MB"
        } else {
            result[0] = DecimalFormat("0.0").format(1f * fileBytes / 1_000_000_000)
            result[1] = "GB"
        }
        return result[0] + result[1]
    }

    /**
     * Calls the hidden SystemProperties.get(key, default) by reflection with an empty default, so
     * a missing key and any reflection failure both give an empty string.
     */
    fun getSystemProperty(propName: String?): String {
        var line = ""
        try {
            val c = Class.forName("android.os.SystemProperties")
            line = c.getMethod("get", String::class.java, String::class.java)
                .invoke(c, propName, "") as String
        } catch (ex: java.lang.Exception) {
            // ignore
        }
        return line
    }

    /**
     * Treats the argument as seconds and subtracts the larger units from each total, e.g. 90061
     * gives 1 day, 1 hour and 1 minute with their suffixes; parts equal to zero are left out, so
     * 3600 gives only the hour part.
     */
    fun formatDuration(timeStr : Long) : String {
        val allSecond = timeStr
        val days = TimeUnit.SECONDS.toDays(allSecond).toInt()
        val hours = TimeUnit.SECONDS.toHours(allSecond) - TimeUnit.DAYS.toHours(
            TimeUnit.SECONDS.toDays(allSecond))
        val minutes = TimeUnit.SECONDS.toMinutes(allSecond) - TimeUnit.HOURS.toMinutes(
            TimeUnit.SECONDS.toHours(allSecond))
        val second = TimeUnit.SECONDS.toSeconds(allSecond) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.SECONDS.toMinutes(allSecond))
        var sb = StringBuilder()
        if (days > 0) {
            sb.append(days)
            sb.append("天")
        }
        if (hours > 0) {
            sb.append(hours)
            sb.append("小时")
        }
        if (minutes > 0) {
            sb.append(minutes)
            sb.append("分钟")
        }
        return sb.toString()
    }

    /**
     * 获取机器最大的内在空间
     */
    fun getTotalMemory() : Long {
        // The result is in the kilobyte units /proc/meminfo reports, or -1 if the read fails.
        return MemInfo.readMemInfo("MemTotal")
    }
}

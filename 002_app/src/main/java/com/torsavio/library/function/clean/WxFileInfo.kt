/*
 * Describes one scanned file by its type, path, size and modification time, plus a checked flag
 * that starts true and marks the file for deletion. Equality and hashing cover all five values.
 */
package com.torsavio.library.function.clean

import java.io.File

/**
 * 微信文件信息
 */
class WxFileInfo(
    var fileType: Int,
    var file: File,
    val fileSize: Long,
    val lastModified: Long
) {
    var checked: Boolean = true
        set(checked) {
            field = checked
        }

    override fun toString(): String {
        return "WxFileInfo(fileType=$fileType, file=$file, fileSize=$fileSize, lastModified=$lastModified, isChecked=$checked)"
    }

    /**
     * Two instances are equal only when type, size, time, checked flag and file all match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as WxFileInfo
        return fileType == that.fileType &&
                fileSize == that.fileSize &&
                lastModified == that.lastModified &&
                checked == that.checked &&
                file == that.file
    }

    override fun hashCode(): Int {
        var result = fileType
        result = 31 * result + file.hashCode()
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + lastModified.hashCode()
        // The checked flag adds 1 when true and 0 when false.
        result = 31 * result + (if (checked) 1 else 0)
        return result
    }
}

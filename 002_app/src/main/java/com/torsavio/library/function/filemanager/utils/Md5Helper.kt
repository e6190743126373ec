/*
 * Computes the MD5 digest of a file's bytes and renders it as uppercase hexadecimal through one
 * shared instance, with fileMd5 streaming the file and bytesToHex formatting the 16-byte result.
 */
package com.torsavio.library.function.filemanager.utils

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest

class Md5Helper {
    companion object {
        @JvmField
        val instance: Md5Helper = Md5Helper();
    }

    /**
     * Any failure, such as a missing or unreadable file, returns an empty string instead of
     * throwing, so callers must check for it.
     */
    fun fileMd5(file: File): String {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { fileInputStream ->
            val buffer = ByteArray(8192)
            var length: Int
            // Reads 8 KB chunks until read returns -1 at end of file, and feeds only the bytes
            // actually read to the digest.
            while (fileInputStream.read(buffer).also { length = it } > 0) {
                digest.update(buffer, 0, length)
            }
            }
            val bytes = digest.digest()
            bytesToHex(bytes)
        } catch (por: Throwable) {
            ""
        }
    }

    private val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4',
        '5', '6', '7', '8', '9',
        'A', 'B', 'C', 'D', 'E', 'F'
    )

    private fun bytesToHex(bytes: ByteArray): String {
        val ret = StringBuffer(bytes.size * 2)
        var i = 0
        var j = bytes.size
        while (i < j) {
            // The high nibble comes first, so byte 0x3C gives '3' then 'C'. Masking before the
            // shift stops sign extension for negative bytes.
            ret.append(HEX_DIGITS[(bytes[i].toInt() and 0xf0) shr 4])
            ret.append(HEX_DIGITS[bytes[i].toInt() and 0x0f])
            i++
        }
        return ret.toString()
    }
}

/*
 * Treats the build as a test channel when VersionFlags.versionSuffix is "A0" or starts with
 * "test", ignoring case.
 */
package com.talvitor.server.ctsea.function.util

import com.jalritec.module_base.VersionFlags

internal object LogHelper {
    fun isTestChannel(): Boolean = if (VersionFlags.versionSuffix == "A0" || VersionFlags.versionSuffix.startsWith("test", true)) {
        true
    } else {
        false
    }

    fun log(message: String): LogHelper {
        isTestChannel()
        return this@LogHelper
    }
}

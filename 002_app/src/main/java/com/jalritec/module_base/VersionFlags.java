/*
 * Static build flags derived from a mutable version suffix that starts empty, so every check
 * returns false until the suffix is assigned.
 */
package com.jalritec.module_base;

import android.text.TextUtils;

public final class VersionFlags {
    public static String versionSuffix = "";

    public static boolean isSuffix3() {
        return versionSuffix.endsWith("3");
    }

    public static boolean isSuffix5() {
        return versionSuffix.endsWith("5");
    }

    public static boolean isTestBuild() {
        // Case-insensitive: "a0" and "Test1" both match. The suffix must never be null.
        return TextUtils.equals("A0", versionSuffix.toUpperCase()) || versionSuffix.toUpperCase().startsWith("TEST");
    }
}

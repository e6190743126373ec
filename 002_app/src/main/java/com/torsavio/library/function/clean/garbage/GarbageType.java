/*
 * Enumerates the garbage categories that GarbageCleaner switches on. TYPE_APP_CACHE_IN_SYSTEM
 * marks second-level items that are freed through the system rather than by deleting their files.
 */
package com.torsavio.library.function.clean.garbage;

import kotlin.NoWhenBranchMatchedException;

public enum GarbageType {
    TYPE_CACHE,
    TYPE_AD,
    TYPE_OTHER,
    TYPE_MEMORY,
    TYPE_APK,
    TYPE_APK_INSTALLED,
    TYPE_APK_UNINSTALLED,
    TYPE_REMAIN_DATA,
    TYPE_APP_CACHE_IN_SYSTEM;

    /**
     * Maps each constant to a string equal to its own name, the same text that name() gives.
     */
    public String getStringValue() {
        switch (this) {
            case TYPE_CACHE:
                return "TYPE_CACHE";
            case TYPE_AD:
                return "TYPE_AD";
            case TYPE_OTHER:
                return "TYPE_OTHER";
            case TYPE_MEMORY:
                return "TYPE_MEMORY";
            case TYPE_APK:
                return "TYPE_APK";
            case TYPE_APK_INSTALLED:
                return "TYPE_APK_INSTALLED";
            case TYPE_APK_UNINSTALLED:
                return "TYPE_APK_UNINSTALLED";
            case TYPE_REMAIN_DATA:
                return "TYPE_REMAIN_DATA";
            case TYPE_APP_CACHE_IN_SYSTEM:
                return "TYPE_APP_CACHE_IN_SYSTEM";
            default:
                // Every constant has a case, so this branch runs only if a constant is added
                // without one.
                throw new NoWhenBranchMatchedException();
        }
    }
}

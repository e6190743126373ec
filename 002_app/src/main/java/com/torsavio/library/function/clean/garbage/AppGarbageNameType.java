/*
 * Enumerates categories of garbage names, from system garbage to memory cache.
 */
package com.torsavio.library.function.clean.garbage;

public enum AppGarbageNameType {
    SYSTEM_GARBAGE,
    OTHER_ADVERTISING_RUBBISH,
    ADVERTISING_FOR,
    APP_NAME,
    APK_NAME,
    SYSTEM_CACHE,
    MEMORY_CACHE
}

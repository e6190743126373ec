/*
 * Fixed set of 21 recommendation kinds, with NONE first so its ordinal is 0. Reordering the
 * constants changes their ordinal() values.
 */
package com.torsavio.library.function.manager;

import kotlin.d;

@d
public enum CompleteRecommendType {
    NONE,
    WX_CLEAN,
    DOU_YIN,
    KUAI_SHOU,
    WIFI_ACCELERATE,
    COOL_DOWN,
    BATTERY_OPTIMIZING,
    MEMORY_ACCELERATE,
    ANTIVIRUS,
    ASH_REMOVE,
    ONE_KEY_BOOST,
    GARBAGE_CLEAN,
    VIDEO_CLEAN,
    POWER_SAVE,
    SUPER_BOOST,
    SAVE_POWER,
    NOTIFICATION_CLEAN,
    PHONE_MANAGER,
    NETWORK_OPTIMIZE,
    MOBILE_DETECTION,
    TRAFFIC_STATE
}

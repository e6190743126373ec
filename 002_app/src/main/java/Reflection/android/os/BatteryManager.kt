package Reflection.android.os

import java.lang.reflect.Field

/**
 * Reflection access to hidden members of android.os.BatteryManager.
 */
object BatteryManager {
    /** The battery stats service the manager holds (before Android P). */
    val mBatteryStats: Field =
        android.os.BatteryManager::class.java.getDeclaredField("mBatteryStats").apply { isAccessible = true }
}

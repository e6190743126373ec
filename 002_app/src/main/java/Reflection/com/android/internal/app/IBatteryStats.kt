package Reflection.com.android.internal.app

import java.lang.reflect.Method

/**
 * Reflection access to the hidden com.android.internal.app.IBatteryStats interface; null where the
 * method is not there.
 */
object IBatteryStats {
    val computeChargeTimeRemaining: Method? = try {
        Class.forName("com.android.internal.app.IBatteryStats").getMethod("computeChargeTimeRemaining")
    } catch (e: Exception) {
        null
    }
}

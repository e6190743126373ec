package log

import android.util.Log

/**
 * The app's debug log. A message with arguments is a String.format pattern, e.g.
 * debug("count:%s", 3).
 */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun debug(message: String, vararg args: Any?) {
        Log.d(TAG, if (args.isEmpty()) message else String.format(message, *args))
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}

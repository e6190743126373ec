package screen

import android.content.Context

object ScreenUtils {
    /** Width of the screen in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}

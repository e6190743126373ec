/*
 * Shows short toasts through one cached Toast whose text is replaced on each call, so a new
 * message updates the current toast rather than queuing another. Finishing activities, a null
 * context and empty text are skipped, and the toast work is posted to the main thread.
 */
package com.torsavio.library.common.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Toaster {
    var toast : Toast? = null
    @JvmStatic
    fun showToast(
        context: Context, @StringRes resourceId: Int
    ) {
        if (context is Activity && context.isFinishing) {
            return
        }
        showText(context, context.getString(resourceId))
    }
    @JvmStatic
    fun showText(
        context: Context?, text: String?
    ) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        if (context == null || context is Activity && context.isFinishing) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            try {
                if (toast == null) {
                    // Made from the application context so the cached toast keeps no reference to
                    // the calling activity.
                    toast = Toast.makeText(context?.applicationContext, text, Toast.LENGTH_SHORT)
                } else {
                    toast?.setText(text)
                    toast?.duration = Toast.LENGTH_SHORT
                }
                toast?.show()
            } catch (ignored: Throwable) {
            }
        }
    }
}

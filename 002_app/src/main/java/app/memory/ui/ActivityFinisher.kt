package app.memory.ui

import android.app.Activity

/**
 * Finishes the activity, for example after the finish ad.
 */
class ActivityFinisher(private val activity: Activity) : Runnable {
    override fun run() {
        activity.finish()
    }
}

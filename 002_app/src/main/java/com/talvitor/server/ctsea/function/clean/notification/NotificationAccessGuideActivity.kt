/*
 * Shows a GuideFloatWindow over an activity whose enter and exit transitions are turned off, and
 * tracks when the notification-clean settings page is shown and closed. The window's finish
 * callback hides the window.
 */
package com.talvitor.server.ctsea.function.clean.notification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talvitor.server.ctsea.ui.widget.GuideFloatWindow
import analytics.EventTracker

class NotificationAccessGuideActivity : AppCompatActivity() {

    private lateinit var guideWindow: GuideFloatWindow

    /**
     * The close event is tracked on every finish call. Overriding the transition right after
     * super.finish() is what suppresses the exit animation.
     */
    override fun finish() {
        EventTracker.track("event_notificationbar_clean_setting_page_close")
        super.finish()
        overridePendingTransition(noAnimation, noAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EventTracker.track("event_notificationbar_clean_setting_page_show")
        overridePendingTransition(noAnimation, noAnimation)
        super.onCreate(savedInstanceState)
        guideWindow = GuideFloatWindow(this)
        guideWindow.finishCb = Runnable finish@{

            guideWindow!!.hide()
        }
        guideWindow.show()
    }

    companion object {
        const val noAnimation = 0
    }
}

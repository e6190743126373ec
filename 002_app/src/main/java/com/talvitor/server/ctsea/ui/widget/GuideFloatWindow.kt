package com.talvitor.server.ctsea.ui.widget

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.talvitor.server.ctsea.R

/**
 * Floating guide window. Both the back key and the finish button close it through dismiss(), so
 * finishCb runs on either path.
 */
class GuideFloatWindow(context: Context) : BaseFloatWindow(context),
    View.OnClickListener {

    /**
     * May be null. When set, it runs after every dismiss, once per back press or button click.
     */
    var finishCb: Runnable? = null

    override fun onBackPressed() {
        dismiss()
        // super runs after dismiss(), so the window is already hidden and finishCb has already
        // run.
        super.onBackPressed()
    }

    private fun dismiss() {
        hide()
        finishCb?.run()
    }

    override fun onCreateLayoutParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            this.gravity = Gravity.BOTTOM
            this.width = WindowManager.LayoutParams.MATCH_PARENT
            this.height = WindowManager.LayoutParams.MATCH_PARENT
            this.format = PixelFormat.TRANSPARENT
        }
    }

    override fun onCreateView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.lbesec_activity_notification_access_guide, null).apply {
            this.findViewById<View>(R.id.finish_btn)!!.setOnClickListener(this@GuideFloatWindow)
        }
    }

    override fun onClick(v: View) {
        dismiss()
    }

    override fun show() {
        super.show()
        // Set after super.show(), so every show ends with back events disabled.
        setEnableBackEvent(false)
    }
}

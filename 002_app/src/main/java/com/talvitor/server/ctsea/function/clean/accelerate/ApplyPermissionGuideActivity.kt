/*
 * Shows a full-screen floating guide window built from the layout resource passed in
 * EXTRA_GUIDE_LAYOUT, and finishes at once when that extra is missing or not positive. The
 * window's complete button and its back press both hide it and finish the host activity when
 * SystemInfo.m passes. For two guide layouts, it fills app_name_text with a permission string
 * chosen from the detected ROM and, on MIUI, its version.
 */
package com.talvitor.server.ctsea.function.clean.accelerate

import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.core.MainApp

import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.ui.widget.BaseFloatWindow
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.SystemInfo2

public class ApplyPermissionGuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the activity opens with no transition animation.
        this.overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        val guideLayout = intent.getIntExtra(EXTRA_GUIDE_LAYOUT, 0)
        if (guideLayout > 0) {
            PermissionGuideWindow(this, guideLayout).show()
        } else {
            finish()
        }
    }

    /**
     * The context must be an AppCompatActivity, because the back and click handlers cast it to
     * one.
     */
    class PermissionGuideWindow(context: Context, private val layoutRes: Int)
                                : BaseFloatWindow(context), View.OnClickListener {

        override fun onCreateLayoutParams(): WindowManager.LayoutParams {
            return WindowManager.LayoutParams().apply {
                // Full width and height with a transparent pixel format, so the guide covers the
                // screen over the activity.
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                format = PixelFormat.TRANSPARENT
            }
        }

        override fun onBackPressed() {
            hide()
            val activity = context as AppCompatActivity
            if (SystemInfo.m(activity)) {
                activity.finish()
            }
            // The base back handling still runs after hiding and finishing.
            super.onBackPressed()
        }

        override fun show() {
            super.show()
            setEnableBackEvent(false)
        }

        override fun onCreateView(inflater: LayoutInflater): View {
            val view = inflater.inflate(layoutRes, null)
            // Every layout passed in must contain btn_complete, or the !! throws.
            view.findViewById<View>(R.id.btn_complete)!!.setOnClickListener(this)
            when (layoutRes) {
                R.layout.lbesec_apply_float_permission_guide,
                R.layout.lbesec_apply_open_background_guide -> {
                    val textView = view.findViewById<TextView>(R.id.app_name_text)
                    textView!!.text = if (SystemInfo2.isRom("EMUI")) {
                         MainApp.appContext.resources.getString(R.string.float_window_perm_2)
                    } else if (SystemInfo2.isRom("MIUI")) {
                        // The ROM version is detected on demand when it has not been read yet.
                        var version = SystemInfo2.romVersion
                        if (version == null) {
                            SystemInfo2.detectRom()
                            version = SystemInfo2.romVersion
                        }
                        if (TextUtils.isEmpty(version) || TextUtils.equals(version, "unknown")) {
                            MainApp.appContext.resources.getString(
                                    R.string.float_window_perm_1
                            )
                        } else {
                            // Drops the first character and parses the rest, so "V12" gives 12.0
                            // and float_window_perm_2, while "V10" gives float_window_perm_3. A
                            // remainder that is not a number throws NumberFormatException.
                            val ver = version!!.substring(1).toDouble()
                            if (ver >= 11) {
                                MainApp.appContext.resources.getString(
                                        R.string.float_window_perm_2
                                )
                            } else {
                                MainApp.appContext.resources.getString(
                                        R.string.float_window_perm_3
                                )
                            }
                        }
                    } else if (SystemInfo2.isRom("OPPO")) {
                         MainApp.appContext.resources.getString(R.string.float_window_perm_1)
                    } else if (SystemInfo2.isRom("VIVO")) {
                         MainApp.appContext.resources.getString(R.string.float_window_perm_1)
                    } else {
                        MainApp.appContext.resources.getString(R.string.float_window_perm_1)
                    }
                }
            }
            return view
        }

        /**
         * Closes the guide the same way as back, but without calling the base back handling.
         */
        override fun onClick(v: View) {
            hide()
            val activity = context as AppCompatActivity
            if (SystemInfo.m(activity)) {
                activity.finish()
            }
        }
    }
    companion object {
        const val EXTRA_GUIDE_LAYOUT = "EXTRA_GUIDE_LAYOUT"
    }
}

/*
 * One listener class serves several views: the integer kind picks, at click time, which action
 * runs and how target is cast, so target's type must match kind.
 */
package com.zenralix.uniads.baiduobf

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.simplemobiletools.commons.activities.CustomizationActivity
import com.simplemobiletools.commons.activities.g_2
import com.simplemobiletools.commons.dialogs.m0_2
import com.simplemobiletools.commons.dialogs.w0_2
import com.simplemobiletools.commons.extensions.ActivityKt
import sky.CpuResponse

/**
 * Click listener shared by several views; [kind] selects the action run on [target].
 */
class DispatchingClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 0 to 4 are matched explicitly, and any other value, negatives included, falls to
        // the last branch; a target of the wrong type throws ClassCastException.
        when (kind) {
            0 -> reportCpuClick(view)
            1 -> (target as TTAdDislike?)?.showDislikeDialog()
            2 -> ActivityKt.o(target as g_2, "https://simplemobiletools.com/")
            3 -> CustomizationActivity.I(target as CustomizationActivity)
            4 -> (target as m0_2).a(true)
            else -> w0_2.a(target as w0_2)
        }
    }

    private fun reportCpuClick(view: View) {
        BaiduContentExpressViews.ChannelAdapter.handleClick(target as CpuResponse, view)
    }
}

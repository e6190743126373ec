/*
 * Ends the Wx clean flow when invoked. If SystemInfo.m(fragment.activity) returns true, it formats
 * the view model's total size, opens the result page with that text and finishes the activity;
 * otherwise it returns without doing anything.
 */
package app.clean

import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.common.utils.ValueCallback

class WxCleanFinishCallback(
    private val fragment: WxCleanFragment,
) : ValueCallback<Boolean?> {
    override fun accept(finished: Boolean?) {
        if (!SystemInfo.m(fragment.activity)) {
            return
        }

        val sizeStr = with(fragment) {
            // The !! throws NullPointerException if totalSize has no value yet.
            SystemInfo2.formatSize(viewModel.totalSize.value!!, false)
        }

        NewRecommandActivity.run {
            start(
                fragment.activity!!,
                "微信专清",
                "本次清理微信",
                sizeStr,
                recommendType = CompleteOutRecommendType.WX_CLEAN,
                logEvent = "event_wechat_clean_finish_page_show"
            )
        }
        fragment.activity!!.finish()
    }
}

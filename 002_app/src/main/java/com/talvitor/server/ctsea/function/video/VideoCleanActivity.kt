/*
 * Sends a video-clean request either to a cleaning screen or straight to a result page. The static
 * start packs a type and a source into the Intent. initView reads them back, falling back to 17
 * and "feature", and asks VideoCleaner whether the clean time for that type has expired. If it
 * has, a CleanVideoFragment that gets the same type and source is added into R.id.parent.
 * Otherwise the activity opens NewRecommandActivity with a title, text and event names chosen by
 * type, then finishes. Back presses are passed to the fragment's exit dialog.
 */
package com.talvitor.server.ctsea.function.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.clean.video.CleanVideoFragment
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.torsavio.library.function.video.VideoCleanViewModel
import app.databinding.ConstraintBaseBinding
import app.holder.BaseActivity
import app.model.VideoCleaner

class VideoCleanActivity : BaseActivity<VideoCleanViewModel, ConstraintBaseBinding>() {

    private lateinit var source: String
    private var cleanFragment: CleanVideoFragment? = null

    companion object {
        fun start(context: Context, type: Int, source: String) {
            val intent = Intent(context, VideoCleanActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        val type = intent.getIntExtra("type", 17)
        source = intent.getStringExtra("source") ?: "feature"
        viewModel

        // An expired time means a new clean is due. The fragment is kept in cleanFragment so that
        // onBackPressed can reach it later.
        if (VideoCleaner.instance.isCleanTimeExpired(type)) {
            val fragment = CleanVideoFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("source", source)
            fragment.arguments = bundle
            cleanFragment = fragment
            // commitAllowingStateLoss lets the add go through even after state has been saved, but
            // the add may then be lost on restore.
            supportFragmentManager.beginTransaction()
                .add(R.id.parent, cleanFragment!!)
                .commitAllowingStateLoss()
        } else {
            // 17 selects Douyin, any other type Kuaishou
            val videoType = if (type == 17) CompleteOutRecommendType.DOU_YIN else CompleteOutRecommendType.KUAI_SHOU
            val title = getString(R.string.found_no_videos)
            val text = getString(if (type == 17) R.string.text_char_title_d else R.string.text_char_title_k)
            // Both event names follow videoType, which comes from the same type == 17 test as the
            // text, so the title text and the logged events always match.
            val eventOpen =
                if (videoType == CompleteOutRecommendType.DOU_YIN) "event_douyin_clean_finish_page_show" else "event_kuaishou_clean_finish_page_show"
            val eventClose =
                if (videoType == CompleteOutRecommendType.DOU_YIN) "event_douyin_clean_finish_page_close" else "event_kuaishou_clean_finish_page_close"

            NewRecommandActivity.start(
                context = this, describeFocusExt = text, title = title, describeFocus = " ", describe = "",
                recommendType = videoType, logEvent = eventOpen, source = source, closeLogEvent = eventClose
            )
            // On this path the activity finishes right after the hand-off and never shows its own
            // layout.
            finish()
        }
    }

    override fun onBackPressed() {
        // If no fragment was added, cleanFragment is null and a back press does nothing, because
        // super is not called.
        cleanFragment?.showExitDialog()
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_video;
    }

    override fun getViewModelClass(): Class<VideoCleanViewModel> {
        return VideoCleanViewModel::class.java;
    }
}

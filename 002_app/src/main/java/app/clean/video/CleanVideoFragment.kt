/*
 * Scans for short videos of one of two sources, chosen by the "type" argument (17 or any other
 * value), and lists them in a three-column grid that leads to a completion screen. initView reads
 * the arguments first, because every resource, event name and ad name after it branches on type.
 * It then starts the view model's load and sets up the MultiType adapter, whose
 * VideoItemViewBinder calls back into onValue to toggle an item's hasChecked flag. showResult
 * turns videoCount into the completion text, adds it to a stored running total and finishes the
 * activity, while back presses open a stop-confirmation dialog.
 */
package app.clean.video

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager

import app.action.FeatureClickListener
import analytics.EventTracker
import app.authority.StopConfirmDialog
import app.callbacks.ValueCallback
import app.clean.ui.ClickDispatcher
import app.databinding.FragmentWifiAccelerateBinding
import app.filemanager.adapter.ActionClickListener as FileActionClickListener
import app.holder.BaseFragment
import app.model.ShortVideoInfo
import app.prefs.CommonPrefs

import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.antivirus.ActionClickListener
import com.talvitor.server.ctsea.function.antivirus.LiveDataDispatcher
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.talvitor.server.ctsea.function.home.thor.ThorViewModelManager
import com.talvitor.server.ctsea.ui.OnBackListener
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.function.video.VideoCleanViewModel

class CleanVideoFragment : BaseFragment<VideoCleanViewModel, FragmentWifiAccelerateBinding>(),
    ValueCallback<ShortVideoInfo>, OnBackListener {

    /**
     * Stays 0 until initView runs; any value other than 17 selects the second source's drawables,
     * strings and event names.
     */
    var type = 0
    lateinit var source: String
    override fun getBindLayout(): Int =
        R.layout.lbesec_fragment_video_clean_layout
    override fun getViewModelClass(): Class<VideoCleanViewModel> =
        VideoCleanViewModel::class.java


    override fun initView() {
        SystemInfo.b(binding.titleLayout.root)
        // Missing arguments fall back to type 17 and source "feature".
        type = arguments?.getInt("type") ?: 17
        source = arguments?.getString("source") ?: "feature"
        binding.root.setBackgroundResource(
            if (type == 17) R.drawable.img_douyin_clean_bg else R.drawable.img_kuaishou_clean_bg
        )
        binding.layoutBottom.setBackgroundResource(
            if (type == 17) R.drawable.img_douyin_clean_bottom else R.drawable.img_kuaishou_clean_bottom
        )
        binding.titleLayout.top.text =
            getString(if (type == 17) R.string.douyin_clean_title else R.string.ks_clean)
        binding.ivIcon.setImageResource(if (type == 17) R.drawable.icon_douyin_100 else R.drawable.icon_kuaishou_100)
        binding.layoutHint.visibility = View.GONE
        binding.animView.playAnimation()
        binding.layoutBottom.setOnClickListener(ActionClickListener(this,15))
        // Scan results arrive through videoCleanLiveData, observed with this fragment as lifecycle
        // owner.
        viewModel.videoCleanLiveData.observe(this, LiveDataDispatcher(this,6))
        EventTracker.track(if (type == 17) "event_douyin_clean_scan" else "event_kuaishou_clean_scan")
        viewModel.startLoadVideoInfo(type)
        mAdapter = MultiTypeAdapter()
        // Each ShortVideoInfo tile gets this fragment as its ValueCallback, so taps on a tile come
        // back to onValue.
        mAdapter.register(ShortVideoInfo::class.java, VideoItemViewBinder(requireContext(), this))
        binding.recyclerView.setLayoutManager(GridLayoutManager(context, 3))
        binding.recyclerView.adapter = mAdapter
        binding.titleLayout.imageThumb.setOnClickListener(FeatureClickListener(this,9))
        binding.btnClean.setOnClickListener(ClickDispatcher(this,11))
        // The page-show event carries the source argument as its "source" parameter.
        EventTracker.track(
            if (type == 17) "event_douyin_clean_page_show" else "event_kuaishou_clean_page_show",
            "source",
            source
        )
        val adName = if (type == 17) "clean_douyin_finish_standalone"
        else "clean_kuaishou_finish_standalone"
        // The completion ad is preloaded only while an activity is attached; activity?.run skips
        // it otherwise.
        activity?.run {
            AdShowHelper.preloadAd(this, adName)
        }
    }

    /**
     * Read by showResult; only a positive value is reported and added to the stored total.
     */
    @JvmField
    var videoCount = 0

    lateinit var mAdapter: MultiTypeAdapter
    /**
     * Example: with videoCount 3, "count_video" grows by 3, the count text is "3" and the unit
     * suffix is set; with 0, both texts are empty and the preference is left unchanged. When
     * isFixOver is true, the subtitle is replaced by the found_no_videos string.
     */
    fun showResult(isFixOver: Boolean) {
        val title = getString(if (type == 17) R.string.douyin_clean_title else R.string.ks_clean)
        var subTitle = getString(if (type == 17) R.string.video_junk_clean_present else R.string.clean_ks_video_num)
        if (isFixOver) {
            subTitle = getString(R.string.found_no_videos)
        }
        val saveData = if (videoCount > 0) {
            ThorViewModelManager.instance.viewModelManager.refresh()
            CommonPrefs.putLong("count_video", CommonPrefs.getLong("count_video", 0L) + videoCount)
            videoCount.toString()
        } else {
            ""
        }
        val destroyState = if (videoCount > 0) "个" else ""
        // The completion screen opens and the activity finishes only when SystemInfo.m(activity)
        // returns true; by this point the count has already been saved either way.
        if (SystemInfo.m(activity)) {
            NewRecommandActivity.start(
                requireActivity(),
                title,
                subTitle,
                saveData,
                destroyState,
                if (type == 17) CompleteOutRecommendType.DOU_YIN else CompleteOutRecommendType.KUAI_SHOU,
                if (type == 17) "event_douyin_clean_finish_page_show" else "event_kuaishou_clean_finish_page_show",
                source,
                if (type == 17) "event_douyin_clean_finish_page_close" else "event_kuaishou_clean_finish_page_close")
            requireActivity().finish()
        }
    }

    var firstLoad = true
    fun showExitDialog() {
        // The confirm listener is attached before the dialog is shown, and the dialog appears only
        // when SystemInfo.m(activity) returns true.
        StopConfirmDialog(requireContext()).also { dialog ->
            dialog.setConfirmListener(
                FileActionClickListener(dialog,this,2)
            )
        }.let { dialog ->
            if (SystemInfo.m(activity)) {
                dialog.showSafely()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        showExitDialog()
        return false
    }

    override fun onValue(o: ShortVideoInfo) {
            // The flag is flipped in place and synchronously, because SelectClickListener reads it
            // right after this call to pick the switch image.
            o.hasChecked = !o.hasChecked
    }

    companion object
}

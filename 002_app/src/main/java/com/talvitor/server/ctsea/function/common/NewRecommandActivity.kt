/*
 * Shows the result screen after a cleaning or optimization feature finishes, along with suggestion
 * cards and ads. start and startWithDetail pack display texts, a recommend-type ordinal and
 * logging keys into an Intent. initView reads them back, sets recommendType, and derives from it
 * three ad page names, the header art and which suggestion cards to leave out. It then requests
 * every ad whose stored config is enabled. Finally it shows either a deep-clean card or up to two
 * shuffled suggestions, depending on how long ago the last deep clean was stored. Later callbacks
 * read the fields initView filled in: onBackPressed uses returnAdPage, onDestroy tracks
 * closeLogEvent and releases the ad, and onRequestPermissionsResult opens the feature screen
 * matching a granted request code.
 */
package com.talvitor.server.ctsea.function.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.holder.AppViewModel
import app.holder.BaseActivity
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.FullScreenAdActivity
import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity
import com.talvitor.server.ctsea.function.battery.BatteryCheckActivity
import com.talvitor.server.ctsea.function.clean.accelerate.AccelerateActivity
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity
import com.talvitor.server.ctsea.function.clean.wechat.WxCleanActivity
import com.talvitor.server.ctsea.function.cooldown.CoolDownActivity
import com.talvitor.server.ctsea.function.main.MainActivity
import com.jalritec.module_base.utils.ReportKeyEventUtils
import com.talvitor.server.ctsea.function.video.VideoCleanActivity
import com.talvitor.server.ctsea.function.wifi.WiFiAccelerateActivity
import com.talvitor.server.ctsea.function.wifi.WifiChannelOptimizeActivity
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.loader.WaterfallAdsLoader
import com.torsavio.library.common.utils.PreDrawRunnable
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.common.utils.Toaster
import com.torsavio.library.function.clean.WxCleanManager
import com.jalritec.module_base.VersionFlags
import app.core.MainApp
import app.databinding.ThorHomeBinding
import app.base2.BaseDialog
import app.global.AppGlobals
import log.Logger
import org.json.JSONException
import org.json.JSONObject
import KvStoreProvider.AdConfigManager
import app.prefs.CommonPrefs
import app.recommend.ActivityAdLoader
import app.recommend.AdViewBinder
import app.recommend.AwardVideoResultCallback
import app.recommend.CompleteRecommendAdapter
import app.recommend.CompleteRecommendInfo
import app.recommend.InterstitialAdLoader
import app.recommend.RecommendAdListener
import app.recommend.RecommendClickListener
import app.recommend.ActivityRouter
import recommend.RecommendPreDrawCallback
import recommend.RecommendScrollDelegate
import app.security.SecurityViewModel
import ru.noties.scrollable.ScrollableLayout
import analytics.EventTracker
import app.clean.ui.ClickDispatcher
import app.model.VideoCleaner
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

open class NewRecommandActivity : BaseActivity<AppViewModel, ThorHomeBinding>() {

    /**
     * Created in initView with the current recommendType and filled there with at most two
     * suggestion cards; it stays null until initView runs.
     */
    var adapter: CompleteRecommendAdapter? = null

    /**
     * Copied from the log-event extra in initView; when it equals
     * "event_accelerae_finish_page_show", initView also increments the stored
     * module_clean_up_count.
     */
    var logEvent: String? = null

    /**
     * Copied from the close-log-event extra in initView and tracked once in onDestroy when it is
     * non-empty; null or empty means no close event is sent.
     */
    var closeLogEvent: String? = null

    var dialog: BaseDialog? = null

    var adView: View? = null

    /**
     * The feature that just finished, decoded from the intent ordinal in initView. It chooses the
     * ad page names and oval art, and any suggestion card of the same type is left out of the
     * list.
     */
    var recommendType: CompleteOutRecommendType = CompleteOutRecommendType.NONE

    /**
     * Stays empty for NONE and any other type without a branch in initView, and an empty value
     * skips the feed ad request entirely.
     */
    var feedAdPage: String = ""

    /**
     * Stays empty for unmapped types, which skips the finish ad request in initView.
     */
    var finishAdPage: String = ""

    /**
     * Read by onBackPressed; when empty, back goes straight to the splash check and default
     * handling with no full-screen ad.
     */
    var returnAdPage: String = ""


    /**
     * Only gates a debug log in onStart; nothing shown here changes it from true.
     */
    var displayCleanPopup  = true

    /**
     * Whether the result header shows; FeatureClickListener hides it when it sends the user to the
     * overlay settings.
     */
    var showHeader = true
        set(value) {
            field = value
            // The setter writes straight to the binding on every assignment, even when the value
            // is unchanged, so it must not be assigned before the binding exists.
            binding.headerLayout.visibility = if (value) View.VISIBLE else View.GONE
        }


    /**
     * Holds the formatted estimate shown on the deep-clean card; it stays empty when initView
     * shows the suggestion list instead.
     */
    var cleanSizeText : String = ""

    companion object {

        /**
         * These extra keys are shared by both launchers and initView, so renaming one side
         * silently drops the value on the other.
         */
        private const val RECOMMEND_EXTRA_LOG_EVENT = "log_event"
        private const val RECOMMEND_EXTRA_SOURCE = "source"
        private const val RECOMMEND_EXTRA_CLOSE_LOG_EVENT = "close_log_event"

        /**
         * Launches the result screen with the basic texts. The describe2, describe-focus2,
         * bottom-text and header extras are never put here, so initView leaves those views at
         * their defaults and shows the header.
         */
        fun start(
            context: Context,
            title: String? = null,
            describe: String? = null,
            describeFocus: String? = null,
            describeFocusExt: String? = null,
            recommendType: CompleteOutRecommendType = CompleteOutRecommendType.NONE,
            logEvent: String? = null,
            source: String? = null,
            closeLogEvent: String? = null,
            launchSplash: Boolean = false
        ) {
            // The target class comes from ActivityRouter, so it may differ from this class.
            val intent = Intent(context, ActivityRouter.chooseActivityClass())
            intent.putExtra("title", title)
            intent.putExtra("describe", describe)
            intent.putExtra("describe_focus", describeFocus)
            intent.putExtra("describe_focus_ext", describeFocusExt)
            // NONE is replaced by the type derived from the calling context, so callers launching
            // from a known feature activity need not pass a type. The value is stored as an
            // ordinal and decoded with values() in initView.
            intent.putExtra(
                "recommend_type",
                if (recommendType == CompleteOutRecommendType.NONE) getRecommendType(context) else recommendType.ordinal
            )
            intent.putExtra(RECOMMEND_EXTRA_LOG_EVENT, logEvent)
            intent.putExtra(RECOMMEND_EXTRA_SOURCE, source)
            intent.putExtra(RECOMMEND_EXTRA_CLOSE_LOG_EVENT, closeLogEvent)
            intent.putExtra("extra_launch_splash", launchSplash)
            // NEW_TASK lets a non-activity context start this screen. CLEAR_TOP removes activities
            // above an existing instance in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

        /**
         * Same as start, plus a second description pair, a bottom line and a header switch.
         */
        fun startWithDetail(
            context: Context,
            title: String? = null,
            describe: String? = null,
            describeFocus: String? = null,
            describeFocusExt: String? = null,
            describe2: String? = null,
            describeFocus2: String? = null,
            describeBottom: String? = null,
            isShowHeader: Boolean? = true,
            recommendType: CompleteOutRecommendType = CompleteOutRecommendType.NONE,
            logEvent: String? = null,
            source: String? = null,
            closeLogEvent: String? = null,
            launchSplash: Boolean = false
        ) {
            val intent = Intent(context, ActivityRouter.chooseActivityClass())
            intent.putExtra("title", title)
            intent.putExtra("describe", describe)
            intent.putExtra("describe_focus", describeFocus)
            intent.putExtra("describe_focus_ext", describeFocusExt)
            intent.putExtra("describe2", describe2)
            intent.putExtra("describe_focus2", describeFocus2)
            intent.putExtra("describe_bottom", describeBottom)
            // A null isShowHeader is stored as a null extra, and getBooleanExtra in initView then
            // falls back to true, so null behaves like true.
            intent.putExtra("is_show_header", isShowHeader)
            intent.putExtra(
                "recommend_type",
                if (recommendType == CompleteOutRecommendType.NONE) getRecommendType(context) else recommendType.ordinal
            )
            intent.putExtra(RECOMMEND_EXTRA_LOG_EVENT, logEvent)
            intent.putExtra(RECOMMEND_EXTRA_SOURCE, source)
            intent.putExtra(RECOMMEND_EXTRA_CLOSE_LOG_EVENT, closeLogEvent)
            intent.putExtra("extra_launch_splash", launchSplash)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

        /**
         * Maps the calling activity's class to a recommend-type ordinal; the first matching branch
         * wins. VideoCleanActivity yields KUAI_SHOU here, and any context not listed yields NONE,
         * which later leaves all ad page names empty.
         */
        fun getRecommendType(context: Context): Int {
            return when (context) {
                is WxCleanActivity -> {
                    CompleteOutRecommendType.WX_CLEAN.ordinal
                }

                is VideoCleanActivity -> {
                    CompleteOutRecommendType.KUAI_SHOU.ordinal
                }

                is WiFiAccelerateActivity -> {
                    CompleteOutRecommendType.WIFI_ACCELERATE.ordinal
                }

                is CoolDownActivity -> {
                    CompleteOutRecommendType.COOL_DOWN.ordinal
                }

                is BatteryCheckActivity -> {
                    CompleteOutRecommendType.BATTERY_OPTIMIZING.ordinal
                }

                is AccelerateActivity -> {
                    CompleteOutRecommendType.MEMORY_ACCELERATE.ordinal
                }

                is GarbageCleanActivity -> {
                    CompleteOutRecommendType.GARBAGE_CLEAN.ordinal
                }


                else -> {
                    CompleteOutRecommendType.NONE.ordinal
                }
            }
        }
    }

    /**
     * Both overrides are final, so subclasses returned by ActivityRouter keep this view model and
     * layout.
     */
    final override fun getViewModelClass(): Class<AppViewModel> {
        return AppViewModel::class.java
    }

    final override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_complete
    }
    /**
     * 180 minutes is 10,800,000 ms; initView shows the deep-clean card only when more time than
     * this has passed since the time stored under deepCleanTimeKey.
     */
    var intervalMillis = TimeUnit.MINUTES.toMillis(180) // 3小时
    /**
     * Read from CommonPrefs with default 0, so a key that was never written makes the deep-clean
     * card appear.
     */
    val deepCleanTimeKey = "key_deep_clean_time"
    /**
     * Recycled and set to null by releaseAd, which makes a second release call a no-op for this
     * field.
     */
    var uniAds : UniAds? = null

    /**
     * Everything here depends on recommendType, which is decoded from the intent first. The later
     * suggestion, ad and deep-clean steps all read it, so reordering the intent block after them
     * would run them with NONE.
     */
    final override fun initView() {
        localClassName
        var drawable : Drawable? = null
        // The dp_18 dimension is truncated to whole pixels and used for a square bound.
        // setCompoundDrawablesRelative draws with the drawable's existing bounds, so without
        // setBounds the back icon would have no size.
        val w = resources.getDimension(R.dimen.dp_18).toInt()
        drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_back)
        drawable?.setBounds(0, 0, w, w)
        binding.titleBack.setCompoundDrawablesRelative(drawable, null, null, null)

        // If the activity has no intent, this whole block is skipped: recommendType stays NONE and
        // all three ad page names stay empty.
        this.intent?.let { intent ->
            val title = intent.getStringExtra("title")
            val describe = intent.getStringExtra("describe")
            val describeFocus = intent.getStringExtra("describe_focus")
            val describeFocusExt = intent.getStringExtra("describe_focus_ext")

            val describe2 = intent.getStringExtra("describe2")
            val describeFocus2 = intent.getStringExtra("describe_focus2")
            val describeBottom = intent.getStringExtra("describe_bottom")
            // Defaults to true when the extra is absent, which is the case for every launch
            // through start.
            val isShowHeader = intent.getBooleanExtra("is_show_header", true)

            val recommendTypeLabel = intent.getIntExtra("recommend_type", CompleteOutRecommendType.NONE.ordinal)
            binding.titleBack.text = title
            // The ordinal indexes values() directly, so any Int outside the enum's range throws
            // here; a missing extra defaults to NONE's ordinal.
            recommendType = CompleteOutRecommendType.values()[recommendTypeLabel]
            ReportKeyEventUtils.reportKeyEvent("5", this)
            // Picks the feed ad page name; for example, GARBAGE_CLEAN gives
            // "clean_garbage_feed_native_express". Types with no branch, such as NONE, leave
            // feedAdPage empty.
            when (recommendType) {
                CompleteOutRecommendType.WX_CLEAN -> {
                    feedAdPage = "clean_wechat_feed_native_express"
                }

                CompleteOutRecommendType.DOU_YIN -> {
                    feedAdPage = "clean_douying_feed_native_express"
                }

                CompleteOutRecommendType.KUAI_SHOU -> {
                    feedAdPage = "clean_kuaishou_feed_native_express"
                }

                CompleteOutRecommendType.WIFI_ACCELERATE -> {
                    feedAdPage = "wifi_boost_feed_native_express"
                }

                CompleteOutRecommendType.COOL_DOWN -> {
                    feedAdPage = "cool_temperature_feed_native_express"
                }

                CompleteOutRecommendType.BATTERY_OPTIMIZING -> {
                    feedAdPage = "battery_opt_feed_native_express"
                }

                CompleteOutRecommendType.ANTIVIRUS -> {
                    feedAdPage = "antivirus_feed_native_express"
                }

                CompleteOutRecommendType.ASH_REMOVE -> {
                    feedAdPage = "clean_dust_feed_native_express"
                }

                CompleteOutRecommendType.VIDEO_CLEAN -> {
                    feedAdPage = "clean_video_feed_native_express"
                }

                CompleteOutRecommendType.POWER_SAVE -> {
                    feedAdPage = "save_power_feed_native_express"
                }

                CompleteOutRecommendType.GARBAGE_CLEAN -> {
                    feedAdPage = "clean_garbage_feed_native_express"
                }

                CompleteOutRecommendType.MEMORY_ACCELERATE -> {
                    feedAdPage = "onekey_boost_feed_native_express"
                }

                CompleteOutRecommendType.NETWORK_OPTIMIZE -> {
                    feedAdPage = "wifi_channel_feed_native_express"
                }
                CompleteOutRecommendType.PHONE_MANAGER -> {
                    feedAdPage = "phone_guardian_feed_native_express"
                }
                CompleteOutRecommendType.NOTIFICATION_CLEAN -> {
                    feedAdPage = "clean_notification_feed_native_express"
                }
                CompleteOutRecommendType.DEEP_CLEAN -> {
                    feedAdPage = "deep_clean_feed_native_express"
                }

                else -> {}
            }

            // Picks the finish ad page for the same set of types as the feed mapping, so adding a
            // type means adding a branch to all three mappings.
            when (recommendType) {
                CompleteOutRecommendType.WX_CLEAN -> {
                    finishAdPage = "clean_wechat_finish_standalone"
                }

                CompleteOutRecommendType.DOU_YIN -> {
                    finishAdPage = "clean_douyin_finish_standalone"
                }

                CompleteOutRecommendType.KUAI_SHOU -> {
                    finishAdPage = "clean_kuaishou_finish_standalone"
                }

                CompleteOutRecommendType.WIFI_ACCELERATE -> {
                    finishAdPage = "wifi_boost_finish_standalone"
                }

                CompleteOutRecommendType.COOL_DOWN -> {
                    finishAdPage = "cool_temperature_finish_standalone"
                }

                CompleteOutRecommendType.BATTERY_OPTIMIZING -> {
                    finishAdPage = "battery_opt_finish_standalone"
                }

                CompleteOutRecommendType.ANTIVIRUS -> {
                    finishAdPage = "antivirus_finish_standalone"
                }

                CompleteOutRecommendType.ASH_REMOVE -> {
                    finishAdPage = "clean_dust_finish_standalone"
                }

                CompleteOutRecommendType.VIDEO_CLEAN -> {
                    finishAdPage = "clean_video_finish_standalone"
                }

                CompleteOutRecommendType.POWER_SAVE -> {
                    finishAdPage = "save_power_finish_standalone"
                }

                CompleteOutRecommendType.GARBAGE_CLEAN -> {
                    finishAdPage = "clean_garbage_finish_standalone"
                }

                CompleteOutRecommendType.MEMORY_ACCELERATE -> {
                    finishAdPage = "onekey_boost_finish_standalone"
                }

                CompleteOutRecommendType.NETWORK_OPTIMIZE -> {
                    finishAdPage = "wifi_channel_finish_standalone"
                }
                CompleteOutRecommendType.PHONE_MANAGER -> {
                    finishAdPage = "phone_guardian_finish_standalone"
                }
                CompleteOutRecommendType.NOTIFICATION_CLEAN -> {
                    finishAdPage = "clean_notification_finish_standalone"
                }

                CompleteOutRecommendType.DEEP_CLEAN -> {
                    finishAdPage = "deep_clean_finish_standalone"
                }

                else -> {}
            }

            // Picks the ad page that onBackPressed checks; an unmapped type leaves it empty, and
            // back then shows no full-screen ad.
            when (recommendType) {
                CompleteOutRecommendType.WX_CLEAN -> {
                    returnAdPage = "clean_wechat_return_standalone"
                }

                CompleteOutRecommendType.DOU_YIN -> {
                    returnAdPage = "clean_douyin_return_standalone"
                }

                CompleteOutRecommendType.KUAI_SHOU -> {
                    returnAdPage = "clean_kuaishou_return_standalone"
                }

                CompleteOutRecommendType.WIFI_ACCELERATE -> {
                    returnAdPage = "wifi_boost_return_standalone"
                }

                CompleteOutRecommendType.COOL_DOWN -> {
                    returnAdPage = "cool_temperature_return_standalone"
                }

                CompleteOutRecommendType.BATTERY_OPTIMIZING -> {
                    returnAdPage = "battery_opt_return_standalone"
                }

                CompleteOutRecommendType.ANTIVIRUS -> {
                    returnAdPage = "antivirus_return_standalone"
                }

                CompleteOutRecommendType.ASH_REMOVE -> {
                    returnAdPage = "clean_dust_return_standalone"
                }

                CompleteOutRecommendType.VIDEO_CLEAN -> {
                    returnAdPage = "clean_video_return_standalone"
                }

                CompleteOutRecommendType.POWER_SAVE -> {
                    returnAdPage = "save_power_return_standalone"
                }

                CompleteOutRecommendType.GARBAGE_CLEAN -> {
                    returnAdPage = "clean_garbage_return_standalone"
                }

                CompleteOutRecommendType.MEMORY_ACCELERATE -> {
                    returnAdPage = "onekey_boost_return_standalone"
                }

                CompleteOutRecommendType.NETWORK_OPTIMIZE -> {
                    returnAdPage = "wifi_channel_return_standalone"
                }
                CompleteOutRecommendType.PHONE_MANAGER -> {
                    returnAdPage = "phone_guardian_return_standalone"
                }
                CompleteOutRecommendType.NOTIFICATION_CLEAN -> {
                    returnAdPage = "clean_notification_return_standalone"
                }

                CompleteOutRecommendType.DEEP_CLEAN -> {
                    returnAdPage = "deep_clean_return_standalone"
                }

                else -> {}
            }

            // Visibility is set directly rather than through the showHeader setter. The showHeader
            // field therefore stays true even when the header is hidden here.
            binding.headerLayout.visibility = if (isShowHeader) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Each text is applied only when non-empty; null or empty leaves the layout's default
            // text and visibility for that view.
            if (!TextUtils.isEmpty(describe)) {
                binding.describeText.text = describe
            }
            if (!TextUtils.isEmpty(describeFocus)) {
                Typeface.createFromAsset(assets, "Abel-Regular.ttf")
                binding.describeFocusText.visibility = View.VISIBLE
                binding.describeFocusText.text = describeFocus
            }

            if (!TextUtils.isEmpty(describeFocusExt)) {
                binding.describeFocusExtText.visibility = View.VISIBLE
                binding.describeFocusExtText.text = describeFocusExt
            }

            if (!TextUtils.isEmpty(describe2)) {
                // The divider appears if either the second description or its focus text is
                // present; the two checks set it independently.
                binding.describeDivider.visibility = View.VISIBLE
                binding.describe2Text.apply {
                    visibility = View.VISIBLE
                    text = describe2
                }
            }
            if (!TextUtils.isEmpty(describeFocus2)) {
                binding.describeDivider.visibility = View.VISIBLE
                Typeface.createFromAsset(assets, "Abel-Regular.ttf")
                binding.describeFocus2Text.visibility = View.VISIBLE
                binding.describeFocus2Text.text = describeFocus2
            }
            if (!TextUtils.isEmpty(describeBottom)) {
                binding.describeBottomText.visibility = View.VISIBLE
                binding.describeBottomText.text = describeBottom
            }

            // Chooses the outer oval art by type. WIFI_ACCELERATE and NETWORK_OPTIMIZE share the
            // wifi art, and types without a branch, such as COOL_DOWN or DEEP_CLEAN, get the video
            // art.
            binding.ovalOutside.background = when (recommendType) {
                CompleteOutRecommendType.WX_CLEAN -> {
                    getDrawable(R.mipmap.icon_complete_oval_wx)
                }

                CompleteOutRecommendType.DOU_YIN -> {
                    getDrawable(R.mipmap.icon_complete_oval_dy)
                }

                CompleteOutRecommendType.KUAI_SHOU -> {
                    getDrawable(R.mipmap.icon_complete_oval_ks)
                }

                CompleteOutRecommendType.WIFI_ACCELERATE, CompleteOutRecommendType.NETWORK_OPTIMIZE -> {
                    getDrawable(R.mipmap.icon_complete_oval_wifi)
                }
                CompleteOutRecommendType.BATTERY_OPTIMIZING -> {
                    getDrawable(R.mipmap.icon_complete_oval_battery)
                }
                CompleteOutRecommendType.ANTIVIRUS -> {
                    getDrawable(R.mipmap.icon_complete_oval_antivirus)
                }
                CompleteOutRecommendType.ASH_REMOVE -> {
                    getDrawable(R.mipmap.icon_complete_oval_dust)
                }
                CompleteOutRecommendType.POWER_SAVE -> {
                    getDrawable(R.mipmap.icon_complete_oval_power)
                }
                CompleteOutRecommendType.GARBAGE_CLEAN -> {
                    getDrawable(R.mipmap.icon_complete_oval_clean)
                }
                CompleteOutRecommendType.MEMORY_ACCELERATE -> {
                    getDrawable(R.mipmap.icon_complete_oval_memory)
                }
                CompleteOutRecommendType.PHONE_MANAGER -> {
                    getDrawable(R.mipmap.icon_complete_oval_phone)
                }
                else -> {
                    getDrawable(R.mipmap.icon_complete_oval_video)
                }
            }

            // Mirrors the outer-oval mapping branch for branch, so both must change together to
            // keep the inner and outer art matched.
            binding.ovalInside.background = when (recommendType) {
                CompleteOutRecommendType.WX_CLEAN -> {
                    getDrawable(R.mipmap.icon_complete_oval_inside_wx)
                }

                CompleteOutRecommendType.DOU_YIN -> {
                    getDrawable(R.mipmap.icon_complete_oval_inside_dy)
                }

                CompleteOutRecommendType.KUAI_SHOU -> {
                    getDrawable(R.mipmap.icon_complete_oval_inside_ks)
                }

                CompleteOutRecommendType.WIFI_ACCELERATE, CompleteOutRecommendType.NETWORK_OPTIMIZE -> {
                    getDrawable(R.mipmap.icon_complete_oval_inside_wifi)
                }
                CompleteOutRecommendType.BATTERY_OPTIMIZING -> {
                    getDrawable(R.mipmap.icon_complete_oval_inside_battery)
                }
                CompleteOutRecommendType.ANTIVIRUS -> {
                    getDrawable(R.mipmap.icon_complete_oval_inside_antivirus)
                }
                CompleteOutRecommendType.ASH_REMOVE -> {
                    getDrawable(R.mipmap.icon_complete_oval_inside_dust)
                }
                CompleteOutRecommendType.POWER_SAVE -> {
                    getDrawable(R.mipmap.icon_complete_oval_inside_power)
                }
                CompleteOutRecommendType.GARBAGE_CLEAN -> {
                    getDrawable(R.mipmap.icon_complete_oval_inside_clean)
                }
                CompleteOutRecommendType.MEMORY_ACCELERATE -> {
                    getDrawable(R.mipmap.icon_complete_oval_inside_memory)
                }
                CompleteOutRecommendType.PHONE_MANAGER -> {
                    getDrawable(R.mipmap.icon_complete_oval_inside_phone)
                }
                else -> {
                    getDrawable(R.mipmap.icon_complete_oval_inside_video)
                }
            }

            // The open event is tracked only when the log-event extra is present, with the source
            // extra attached. putOpt skips a null source, so the event is then sent with an empty
            // JSON object.
            logEvent = intent.getStringExtra(RECOMMEND_EXTRA_LOG_EVENT)
            intent.getStringExtra(RECOMMEND_EXTRA_LOG_EVENT)?.let {
                val jsonObject = JSONObject()
                val source = intent.getStringExtra(RECOMMEND_EXTRA_SOURCE)
                try {
                    jsonObject.putOpt("source", source)
                } catch (e: JSONException) {
                    // A JSON failure only prints the stack trace, and the event is still tracked
                    // afterwards.
                    e.printStackTrace()
                }
                EventTracker.track(it, jsonObject)
            }
            closeLogEvent = intent.getStringExtra(RECOMMEND_EXTRA_CLOSE_LOG_EVENT)
        }

        // Assigned here rather than at construction, so mainHandler is null until initView runs.
        mainHandler = Handler(Looper.getMainLooper())

        binding.titleBack.setOnClickListener(ClickDispatcher(this, 2))
        // The adapter receives recommendType so it knows which feature just finished.
        adapter = CompleteRecommendAdapter(this, recommendType)
        binding.recommendList.adapter = adapter
        binding.recommendList.layoutManager = LinearLayoutManager(this)
        // The cast throws if the layout's scrollable view is not a ScrollableLayout.
        // scrollDelegate is a property initialized at construction, so it already exists here.
        val s = binding.scrollableLayout as ScrollableLayout
        s.setCanScrollVerticallyDelegate(scrollDelegate)


        // All card candidates are built up front; only those passing their type and due checks
        // below reach the list.
        val cleanMemoryObj = CompleteRecommendInfo(R.mipmap.icon_home_memory, resources.getString(R.string.memory_boost), resources.getString(R.string.complete_memory_boost_content),resources.getString(R.string.speed_up_now_complete), CompleteOutRecommendType.MEMORY_ACCELERATE)
        val cleanWxObj = CompleteRecommendInfo(R.mipmap.icon_home_wx, resources.getString(R.string.wechat_clean_title), resources.getString(R.string.complete_recommend_wechat_clean_content), resources.getString(R.string.clean_now_complete),CompleteOutRecommendType.WX_CLEAN)
        val cleanDyObj = CompleteRecommendInfo(R.mipmap.icon_home_dy, resources.getString(R.string.dy_clean),resources.getString(R.string.complete_recommend_dy_clean_content), resources.getString(R.string.one_shot_complete),CompleteOutRecommendType.DOU_YIN)
        val cleanKsObj = CompleteRecommendInfo(R.mipmap.icon_home_ks, resources.getString(R.string.ks_clean),resources.getString(R.string.complete_recommend_ks_clean_content), resources.getString(R.string.clean_now_complete),CompleteOutRecommendType.KUAI_SHOU)
        val networkOptimizeObj = CompleteRecommendInfo(R.mipmap.icon_home_wifi, resources.getString(R.string.wifi_optimization),resources.getString(R.string.complete_wifi_content), resources.getString(R.string.power_save_complete),CompleteOutRecommendType.NETWORK_OPTIMIZE)
        val ashRemoveObj = CompleteRecommendInfo(R.mipmap.icon_home_dust, resources.getString(R.string.ash_and_drain), resources.getString(R.string.complete_ash_content), resources.getString(R.string.ash_complete),CompleteOutRecommendType.ASH_REMOVE)
        val batteryOptimizingObj = CompleteRecommendInfo(R.mipmap.icon_home_battery,resources.getString(R.string.battery_optimization),resources.getString(R.string.complete_battery_optimization_content),resources.getString(R.string.testing_now_complete),CompleteOutRecommendType.BATTERY_OPTIMIZING)

        val powerSaveObj = CompleteRecommendInfo(R.mipmap.icon_home_power,resources.getString(R.string.complete_power_save_card_title),resources.getString(R.string.complete_power_save_card_content),resources.getString(R.string.power_save_complete),CompleteOutRecommendType.POWER_SAVE)
        val cleanAppObj = CompleteRecommendInfo(R.mipmap.icon_home_clean, resources.getString(R.string.garbage_clean), resources.getString(R.string.complete_garbage_clean_content),resources.getString(R.string.clean_now_complete),CompleteOutRecommendType.GARBAGE_CLEAN)
        val antiVirusObj = CompleteRecommendInfo(R.mipmap.icon_home_antivirus, resources.getString(R.string.anti_virus), resources.getString(R.string.complete_anti_content),resources.getString(R.string.anti_complete),CompleteOutRecommendType.ANTIVIRUS)
        val phoneManagerObj = CompleteRecommendInfo(R.mipmap.icon_home_phone, resources.getString(R.string.phone_manager), resources.getString(R.string.complete_phone_content),resources.getString(R.string.shot_optimization_complete),CompleteOutRecommendType.PHONE_MANAGER)

        // Each candidate is skipped when it matches the feature just finished, and is otherwise
        // added only if its own due or cooldown check passes.
        val itemData: MutableList<CompleteRecommendInfo> = ArrayList()
        if (recommendType != CompleteOutRecommendType.MEMORY_ACCELERATE) {
            if (AccelerateActivity.isCooldownExpired()) {
                itemData.add(cleanMemoryObj)
            }
        }

        // Installation is detected by asking for the package info: NameNotFoundException means the
        // app is absent. This lookup uses the activity's package manager, while the two video
        // blocks below use AppGlobals.context's.
        if (recommendType != CompleteOutRecommendType.WX_CLEAN) {
            var isInstall = false
            val mPackageManager = packageManager
            if (mPackageManager != null) {
                isInstall = try {
                    mPackageManager.getPackageInfo(
                            "com.tencent.mm",
                            0
                    )
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            }
            if (isInstall) {
                if (WxCleanManager.instance.isCleanNeeded()) {
                    itemData.add(cleanWxObj)
                }
            }
        }

        if (recommendType != CompleteOutRecommendType.DOU_YIN) {
            // The same value 17 is passed as the type extra when request code 2 opens
            // VideoCleanActivity.
            if (VideoCleaner.instance.isCleanTimeExpired(17)) {
                var isDyInstall = false
                var isDyLiteInstall = false
                val mPackageManager = AppGlobals.context.packageManager
                if (mPackageManager != null) {
                    isDyInstall = try {
                        mPackageManager.getPackageInfo(
                                "com.ss.android.ugc.aweme",
                                0
                        )
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                }
                // When the main package is found, the lite flag is set true without a lookup; the
                // second package is queried only when the first is missing. Either way, one hit is
                // enough to add the card.
                if (isDyInstall) {
                    isDyLiteInstall = true
                } else {
                    val mPackageManager =  AppGlobals.context.packageManager
                    if (mPackageManager != null) {
                        isDyLiteInstall = try {
                            mPackageManager.getPackageInfo(
                                "com.ss.android.ugc.aweme.lite",
                                0
                            )
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                    }
                }
                val isAnyInstalled = isDyInstall || isDyLiteInstall
                if (isAnyInstalled) {
                    itemData.add(cleanDyObj)
                }
            }

        }

        if (recommendType != CompleteOutRecommendType.KUAI_SHOU) {
            // The same value 18 is passed as the type extra when request code 3 opens
            // VideoCleanActivity.
            if (VideoCleaner.instance.isCleanTimeExpired(18)) {
                var isKsInstall = false
                var isKsLiteInstall = false
                val mPackageManager =  AppGlobals.context.packageManager
                if (mPackageManager != null) {
                    isKsInstall = try {
                        mPackageManager.getPackageInfo(
                            "com.smile.gifmaker",
                            0
                        )
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                }
                if (isKsInstall) {
                    isKsLiteInstall = true
                } else {
                    val mPackageManager =  AppGlobals.context.packageManager
                    if (mPackageManager != null) {
                        isKsLiteInstall = try {
                            mPackageManager.getPackageInfo(
                                "com.kuaishou.nebula",
                                0
                            )
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                    }
                }
                val isAnyInstalled = isKsInstall || isKsLiteInstall
                if (isAnyInstalled) {
                    itemData.add(cleanKsObj)
                }
            }
        }

        // This card has no due check, so it is added for every type except ASH_REMOVE.
        if (recommendType != CompleteOutRecommendType.ASH_REMOVE) {
            itemData.add(ashRemoveObj)
        }

        if (recommendType != CompleteOutRecommendType.NETWORK_OPTIMIZE) {
            // On builds where VersionFlags.isSuffix5() is true, the network card is never offered.
            if (!VersionFlags.isSuffix5()) {
                itemData.add(networkOptimizeObj)
            }
        }

        if (recommendType != CompleteOutRecommendType.BATTERY_OPTIMIZING) {
            if (BatteryCheckActivity.isCheckDue()) {
                itemData.add(batteryOptimizingObj)
            }
        }

        if (recommendType != CompleteOutRecommendType.POWER_SAVE) {
            // A missing timestamp defaults to 0, so the card shows. The threshold is 1000*60*30 =
            // 1,800,000 ms, and the comparison is strict: a timestamp saved 20 minutes ago gives
            // 1,200,000, so the card stays hidden.
            val lastTime = CommonPrefs.getLong("power_save_cd", 0L)
            val difference = System.currentTimeMillis() - lastTime
            if (difference > 1000 * 60 * 30) {
                itemData.add(powerSaveObj)
            }
        }

        if (recommendType != CompleteOutRecommendType.GARBAGE_CLEAN) {
            if (GarbageCleanActivity.isCleanCooldownOver()) {
                itemData.add(cleanAppObj)
            }
        }

        if (recommendType != CompleteOutRecommendType.ANTIVIRUS) {
            if (AntiVirusActivity.isScanDue()) {
                itemData.add(antiVirusObj)
            }
        }

        if (recommendType != CompleteOutRecommendType.PHONE_MANAGER) {
            if (SecurityViewModel.romHelper.isOptimizeDue()) {
                itemData.add(phoneManagerObj)
            }
        }


        // The shuffle makes the choice of cards random on each launch; only the first two after
        // shuffling are kept. With zero or one candidate, the list shows exactly that many.
        Collections.shuffle(itemData)
        var items = itemData
        if (itemData.size >= 2) {
            // subList is a view of itemData, but its elements are copied into the adapter's own
            // list below, so nothing keeps a reference to the view.
            items = itemData.subList(0,  2)
        }
        // Clearing before addAll replaces any earlier items rather than appending to them;
        // notifyDataSetChanged then redraws the whole list.
        adapter?.apply {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }


        // The finish ad is requested only when a page name was mapped, key_enable is true (default
        // false) and the stored interval is absent or currently allowed.
        if (!TextUtils.isEmpty(finishAdPage)) {
            val holder = AdConfigManager.getInstance(MainApp.app).getPreferences(finishAdPage)
            val enabled = holder.getBoolean("key_enable", false)
            val interval = holder.getInterval("key_interval")
            if (enabled && (interval == null || interval.isAllowed())) {
                (com.zenralix.uniads.b.a.k(finishAdPage) as WaterfallAdsLoader?)?.let {
                    it.t(
                        SystemInfo.k(MainApp.app) - SystemInfo.a(MainApp.app, 48),
                        -1
                    )
                    if (!it.u()) {
                        it.q(this)
                    }
                    it.r(InterstitialAdLoader(this))
                    it.j()
                }
            }
        }

        // The feed ad uses the same three-part gate as the finish ad. It also attaches a
        // RecommendAdListener under "dislike_dialog" and an ActivityAdLoader for this activity.
        if (!TextUtils.isEmpty(feedAdPage)) {
            val holder = AdConfigManager.getInstance(MainApp.app).getPreferences(feedAdPage)
            val enabled = holder.getBoolean("key_enable", false)
            val interval = holder.getInterval("key_interval")
            if (enabled && (interval == null || interval.isAllowed())) {
                (com.zenralix.uniads.b.a.i(feedAdPage) as WaterfallAdsLoader?)?.let {
                    it.t(
                        SystemInfo.k(this) - SystemInfo.a(
                            MainApp.app.applicationContext,
                            32
                        ), -1
                    )
                    it.s("dislike_dialog", RecommendAdListener(this))
                    it.r(ActivityAdLoader(this))
                    it.j()
                }
            }
        }

        // Unlike the two ads above, this request does not depend on recommendType, so it runs even
        // for NONE. A null loader is only logged and nothing is requested.
        val newsHolder = AdConfigManager.getInstance(MainApp.app).getPreferences("finish_news_content")
        val newsEnabled = newsHolder.getBoolean("key_enable", false)
        val newsInterval = newsHolder.getInterval("key_interval")
        if (newsEnabled && (newsInterval == null || newsInterval.isAllowed())) {
            val loader = com.zenralix.uniads.b.a.i("finish_news_content") as WaterfallAdsLoader?
            if (loader != null) {
                loader.q(this)
                // scrollListener is a property built at construction, so it is already set when it
                // is handed over here.
                loader.s("scrollable_view_listener", scrollListener)
                loader.r(ActivityAdLoader(this))
                loader.j()
            } else {
                Logger.error("riley  loader null  ")
            }
        }

        // The counter is read, incremented and written back to the same "library_app" preferences.
        // For example, a stored 3 becomes 4. commit writes synchronously on this thread.
        if (logEvent != null && "event_accelerae_finish_page_show" == logEvent) {
            val sharedPreferences = AdConfigManager.getInstance(MainApp.app).getPreferences("library_app")
            val moduleCleanUpCount = sharedPreferences.getInt("module_clean_up_count", 0)
            Logger.debug("$logEvent $moduleCleanUpCount")
            val editor = AdConfigManager.getInstance(MainApp.app).getPreferences("library_app").edit()
            editor.putInt("module_clean_up_count", moduleCleanUpCount + 1)
            editor.commit()
        }

        val adContainer: View? = binding.adContainer
        val preDrawCallback = RecommendPreDrawCallback(this, 0)
        if (adContainer != null) {
            // The pre-draw hook is added to the ad container's view tree, so
            // RecommendPreDrawCallback runs before the container is next drawn.
            adContainer.viewTreeObserver.addOnPreDrawListener(PreDrawRunnable(adContainer, preDrawCallback))
        }

        // The ad container is laid out full-width, wrap-height and centered horizontally, with a
        // 12 dp top margin converted to pixels (36 px at a density of 3.0). Its top anchor is set
        // below, depending on which block is shown.
        val params = (ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                resources.displayMetrics
            ).toInt()
        }

        val lastCleanTime = CommonPrefs.getLong(
            deepCleanTimeKey,
            0L
        )
        // The deep-clean card and the suggestion list are mutually exclusive. For example, a last
        // clean 4 hours ago is 14,400,000 ms, which is more than 10,800,000, so the card shows and
        // the list is hidden.
        if (System.currentTimeMillis() - lastCleanTime > intervalMillis) {
            binding.deepCleanLayout.visibility = View.VISIBLE
            binding.deepCleanAnim.visibility = View.VISIBLE
            binding.recommendList.visibility = View.GONE
            // The shown size is not measured. The total-memory figure is multiplied by a random
            // percent from 5 to 15 inclusive, then by 1024, and divided by 100. For example,
            // 4,000,000 at 10 percent gives 409,600,000 before formatting.
            val randomValues = (5..15)
            val percent = randomValues.random()
            val size = SystemInfo2.getTotalMemory()
            val cleaned: Long = size * percent * 1024 / 100
            val cleanFormatSize = SystemInfo2.formatBytes(cleaned)
            cleanSizeText = cleanFormatSize
            binding.cleanSizeTextView.text = cleanSizeText
            binding.deepCleanAnim.playAnimation()
            // The ad container is anchored below whichever block is visible, so it never sits
            // under a view that is GONE.
            params.topToBottom = binding.deepCleanLayout.id
            binding.deepCleanLayout.setOnClickListener(RecommendClickListener(this, 1))
        }  else {
            binding.deepCleanLayout.visibility = View.GONE
            binding.deepCleanAnim.visibility = View.GONE
            binding.recommendList.visibility = View.VISIBLE
            params.topToBottom = binding.recommendList.id
        }
        // Assigning new params replaces any constraints the layout file gave the ad container.
        binding.adContainer.layoutParams = params
    }


    /**
     * registerForActivityResult must run before the activity is started; as a property initializer
     * it runs at construction, which satisfies that.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AwardVideoResultCallback(this))
    /**
     * Built at construction and passed to the news-content loader in initView.
     */
    val scrollListener = AdViewBinder(this)
    /**
     * Built at construction and passed to the ScrollableLayout in initView to decide whether it
     * can scroll vertically.
     */
    val scrollDelegate = RecommendScrollDelegate(this)
    var mainHandler: Handler? = null

    /**
     * Only logs; displayCleanPopup is never set to false in the code shown, so the log always
     * runs.
     */
    final override fun onStart() {
        super.onStart()
        if (displayCleanPopup) {
            Logger.debug("onStart()")
        }
    }


    /**
     * The close event is tracked before super.onDestroy, and the ad is released after it.
     */
    final override fun onDestroy() {
        if (!TextUtils.isEmpty(closeLogEvent)) {
            closeLogEvent?.let { EventTracker.track(it) }
        }
        super.onDestroy()
        releaseAd()
    }

    /**
     * The storage permission is checked directly rather than through grantResults. Codes 1 to 6
     * each open one feature screen with source "finish_page", and other codes open nothing in this
     * block.
     */
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (ContextCompat.checkSelfPermission(MainApp.app, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            when (requestCode) {
                1 -> {
                    val wxCleanIntent = Intent(this, WxCleanActivity::class.java)
                    wxCleanIntent.putExtra("source", "finish_page")
                    startActivity(wxCleanIntent)
                }

                2 -> {
                    val dyCleanIntent = Intent(this, VideoCleanActivity::class.java)
                    dyCleanIntent.putExtra("type", 17)
                    dyCleanIntent.putExtra("source", "finish_page")
                    startActivity(dyCleanIntent)
                }

                3 -> {
                    val ksCleanIntent = Intent(this, VideoCleanActivity::class.java)
                    ksCleanIntent.putExtra("type", 18)
                    ksCleanIntent.putExtra("source", "finish_page")
                    startActivity(ksCleanIntent)
                }

                4 -> {
                   val videoCleanIntent = Intent(this, VideoCleanActivity::class.java)
                    videoCleanIntent.putExtra("type", 16)
                    videoCleanIntent.putExtra("source", "finish_page")
                    startActivity(videoCleanIntent)
                }

                5 -> {
                    GarbageCleanActivity.start(this, "finish_page")
                }

                6 -> {
                    AntiVirusActivity.launch(this, "finish_page")
                }
            }

            // Code 7 sits inside the storage check, so it needs both storage and fine location
            // granted, and WiFi turned on, before WifiChannelOptimizeActivity opens.
            if (requestCode == 7) {
                if (ContextCompat.checkSelfPermission(MainApp.app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    val wifi = getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wifiOpened = wifi.isWifiEnabled
                    // With WiFi off, the user gets a toast and no screen is started.
                    if (!wifiOpened) {
                        Toaster.showText(this, "WiFi未打开")
                        return
                    }
                    val smartWifiConnectIntent = Intent(this, WifiChannelOptimizeActivity::class.java)
                    smartWifiConnectIntent.putExtra("source", "finish_page")
                    startActivity(smartWifiConnectIntent)
                }
            }
        }
    }

    /**
     * When the return ad's config allows it, a FullScreenAdActivity is started with the page name
     * and the launch-splash flag, and the method returns right after default back handling,
     * skipping the MainActivity launch below. Otherwise, when launch-splash is set, MainActivity
     * starts only if SystemInfo.m(this) is true.
     */
    final override fun onBackPressed() {
        val intent = this.intent

        val launchSplash = intent.getBooleanExtra("extra_launch_splash", false)
        if (!TextUtils.isEmpty(returnAdPage)) {
            val holder = AdConfigManager.getInstance(MainApp.app).getPreferences(returnAdPage)
            val enabled = holder.getBoolean("key_enable", false)
            val interval = holder.getInterval("key_interval")
            if (enabled && (interval == null || interval.isAllowed())) {
                Intent(this, FullScreenAdActivity::class.java).also {
                    it.putExtra("extra_ad_page_name", returnAdPage)
                    it.putExtra("extra_launch_splash", launchSplash)
                    startActivity(it)
                }
                super.onBackPressed()
                return
            }
        }
        if (launchSplash) {
            if (SystemInfo.m(this)) {
                Intent(this, MainActivity::class.java).also {
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(it)
                }
            }
        }

        super.onBackPressed()
    }


    /**
     * Removes the ad views before recycling uniAds, then clears the field so a repeated call skips
     * the recycle.
     */
    fun releaseAd() {
        binding.adContainer.removeAllViews()
        uniAds?.recycle()
        uniAds = null
    }
}

/*
 * Shows the garbage-clean screen, or skips it and opens the shared finish page when the last clean
 * was within ten minutes. start() makes that choice from a timestamp in CommonPrefs. Once the
 * screen is up, initView either wires the view model's LiveData to observers when
 * GarbageCleanManager holds a fresh scan, or shows StorageInfoFragment. switchFragment gives every
 * fragment it shows the splash flag and the launch source. Back goes through a stop-confirm
 * dialog, and onResume closes the screen once shouldFinish is set, opening MainActivity first
 * after a splash launch.
 */
package com.talvitor.server.ctsea.function.clean.garbage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import app.holder.BaseActivity
import app.databinding.LinearTextBinding
import app.authority.StopConfirmDialog
import app.clean.ui.ClickDispatcher
import app.clean.ui.GarbageCleanClickListener
import app.clean.ui.GarbageCleanFragment
import app.clean.ui.LongObserver
import app.clean.ui.StorageInfoFragment
import app.clean.ui.TypedObserver
import app.prefs.CommonPrefs
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.antivirus.ActionClickListener
import com.talvitor.server.ctsea.function.antivirus.ActivityEventObserver
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.talvitor.server.ctsea.function.main.MainActivity
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.function.clean.CleanViewModel
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import exitdialog.ExitDialogManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import org.json.JSONException
import org.json.JSONObject
import analytics.EventTracker

class GarbageCleanActivity : BaseActivity<CleanViewModel, LinearTextBinding>() {

    /**
     * Read from the launch intent in initView, copied into every fragment's arguments, and checked
     * in onResume to decide whether MainActivity is opened before finishing.
     */
    private var launchedFromSplash: Boolean = false

    companion object {
        /**
         * 定义间隔 10分钟的时间
         * 10min * 60s * 1000ms
         */
        private var recentCleanIntervalMillis = TimeUnit.MINUTES.toMillis(10L)

        /**
         * True only when more than the interval has passed since "pre_garbage_clean_time". With
         * nothing stored the default 0 makes the gap the whole current epoch time, so a first run
         * counts as over. Example: a clean 4 minutes ago gives 240000 ms, which is not above
         * 600000, so the result is false.
         */
        fun isCleanCooldownOver(): Boolean {
            val lastTime = CommonPrefs.getLong("pre_garbage_clean_time", 0)
            val isSameTime = System.currentTimeMillis() - lastTime > recentCleanIntervalMillis
            return isSameTime
        }

        fun start(cxt: Context, source: String = "home") {
            // Set before the branch, so it applies whether the clean screen or the finish page
            // opens.
            ExitDialogManager.getInstance().exitShown = true
            // 距上次清理超过间隔时进入清理页，否则直接展示结果页
            if (isCleanCooldownOver()) {
                val intent = Intent(cxt, GarbageCleanActivity::class.java)
                intent.putExtra("source", source)
                intent.putExtra("extra_launch_splash", false)
                // CLEAR_TOP closes any activities above an existing instance of this screen in the
                // task, so a second copy is not stacked on top.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                cxt.startActivity(intent)
            } else {
                val history =
                    CommonPrefs.getLong("pre_garbage_clean_count", 0)
                SystemInfo2.formatSize(history, false)
                // Recent-clean path: opens the recommend page with the GARBAGE_CLEAN type, the
                // done texts and the finish-page show and close event names, passing source
                // through for tracking.
                NewRecommandActivity.start(
                    cxt,
                    cxt.resources.getString(R.string.garbage_clean_recommend_wechat_title),
                    cxt.resources.getString(R.string.garbage_clean_recommend_done_description),
                    null,
                    null,
                    CompleteOutRecommendType.GARBAGE_CLEAN,
                    "event_trash_clean_finish_page_show",
                    source,
                    "event_trash_clean_finish_page_close",
                    false,
                )
            }
        }
    }

    private var permissionDialog: StopConfirmDialog? = null
    var shouldFinish: Boolean = false

    override fun getBindLayout() = R.layout.lbesec_activity_garbage_clean

    override fun getViewModelClass(): Class<CleanViewModel> = CleanViewModel::class.java

    override fun initView() {
        launchedFromSplash = intent.getBooleanExtra("extra_launch_splash", false)

        // Bounds must be set before setCompoundDrawablesRelative, which draws at the bounds it is
        // given. Here the icon becomes a square whose side is the space_14 dimension.
        val drawableWidth = resources.getDimension(R.dimen.space_14).toInt()
        val ivDone = AppCompatResources.getDrawable(this, R.drawable.ic_done_white)
        ivDone?.setBounds(0, 0, drawableWidth, drawableWidth)
        binding.textView.setCompoundDrawablesRelative(ivDone, null, null, null)
        binding.textView.setOnClickListener(ActionClickListener(this, 3))

        // A View keeps a single click listener, so this one is the listener in effect.
        binding.textView.setOnClickListener(GarbageCleanClickListener(this))

        // With a fresh scan, the view model expands the cached data and the observers receive the
        // children, the selected size and the groups. Otherwise StorageInfoFragment is shown.
        if (GarbageCleanManager.getInstance().isScanFresh) {//已经扫描过
            viewModel.loadExpandData()
            viewModel.childrenLiveData.observe(this, ActivityEventObserver(this, 3))
            viewModel.selectedSizeLiveData.observe(this, LongObserver.instance)
            viewModel.groups.observe(this, TypedObserver.listInstance)
        } else {
            val fragment: Fragment = StorageInfoFragment()
            // Left null here; switchFragment creates the Bundle and fills it.
            fragment.arguments = null
            switchFragment(fragment)
        }


        val params = JSONObject()
        try {
            val source = intent.getStringExtra("source")
            // putOpt does nothing for a null value, so a launch without the extra sends the event
            // with empty params.
            params.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.track("event_trash_clean_page_show", params)
        AdShowHelper.preloadAd(this, "clean_garbage_finish_standalone")
    }

    /**
     * The list background depends on the fragment type. Every fragment gets the splash flag and
     * source, added to any existing arguments, before it replaces the content of listLayout. A
     * plain commit() throws if it runs after the activity's state has been saved.
     */
    fun switchFragment(fragment: Fragment) {
        if (fragment is GarbageCleanFragment) {
            binding.listLayout.setBackgroundResource(R.drawable.bg_list)

        } else {
            binding.listLayout.setBackgroundResource(R.drawable.bg_list_with_margin_top)
        }

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        fragment.requireArguments().putBoolean("extra_launch_splash", launchedFromSplash)
        fragment.requireArguments().putString("source", intent.getStringExtra("source"))
        fragmentTransaction.replace(R.id.listLayout, fragment).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The load job and dispatcher are cancelled and closed, and the GarbageCleanManager
            // singleton is released. The try keeps a failure in any of these from skipping the
            // dialog dismissal below.
            viewModel.loadJob?.cancelChildren()
            viewModel.loadJob?.cancel(null)
            viewModel.dispatcher.cancel(null)
            viewModel.dispatcher.cancelChildren()
            viewModel.dispatcher.close()
            GarbageCleanManager.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        permissionDialog?.dismissSafely()
    }

    override fun onResume() {
        super.onResume()
        // shouldFinish is public and nothing in this class sets it; once it is true, the screen
        // closes on its next resume.
        if (shouldFinish) {
            // 需要结束时关闭页面，从启动页进入则先回到主页
            if (launchedFromSplash && SystemInfo.m(this)) {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                this@GarbageCleanActivity.startActivity(intent)
            }
            this@GarbageCleanActivity.finish()
        }
    }

    fun showExitDialog() {
        val dialog = StopConfirmDialog(this).apply {
            eventSource = "garbage"
            setConfirmListener(ClickDispatcher(this@GarbageCleanActivity, 0))
            if (SystemInfo.m(this@GarbageCleanActivity)) showSafely()
        }
        // Kept so onDestroy can dismiss the dialog if it is still showing. Confirm is handled by
        // ClickDispatcher with this activity and code 0.
        permissionDialog = dialog
    }

    override fun onBackPressed() {
        // Back never closes the screen directly; it always goes through the stop-confirm dialog.
        showExitDialog()
    }
}

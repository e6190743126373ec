/*
 * Screen for the memory acceleration flow, showing apps in a four-column grid fed by
 * MemoryAccelerateViewModel. initView sets the count text to zero, wires up the adapter and
 * button, and observes three ViewModel LiveData streams through dispatcher objects. Loading starts
 * from checkUsageAccess, which onStart calls and which either asks the ViewModel to load app info
 * or shows the usage-access dialog. Back press asks for confirmation through a StopConfirmDialog,
 * and onDestroy cancels the ViewModel's speedUpJob and dismisses both dialogs.
 */
package com.talvitor.server.ctsea.function.memory

import app.action.ActivityClickListener
import app.action.SwitchObserver
import analytics.EventTracker
import android.Manifest
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.authority.OpenPermissionDialog
import app.authority.StopConfirmDialog
import app.clean.ui.ObserverDispatcher
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.antivirus.ActionClickListener
import com.talvitor.server.ctsea.function.antivirus.ActivityEventObserver
import com.talvitor.server.ctsea.function.antivirus.ViewClickDispatcher
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.function.memory.MemoryAccelerateViewModel
import app.databinding.TaskPageBaseBinding
import app.holder.BaseActivity
import app.memory.ui.AppIconAdapter
import app.memory.ui.MemoryAccelerateClickListener
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

open class MemoryAccelerateActivity : BaseActivity<MemoryAccelerateViewModel, TaskPageBaseBinding>() {

    var adapter: AppIconAdapter? = null
    var dialog: OpenPermissionDialog? = null
    private var dialogPrompt: StopConfirmDialog? = null

    companion object {
        const val DEFAULT_COUNT = 0

        init {
            TimeUnit.HOURS.toMillis(1L)
        }
    }

    override fun getBindLayout(): Int = R.layout.lbesec_activity_memory_accelerate

    override fun getViewModelClass(): Class<MemoryAccelerateViewModel> =
        MemoryAccelerateViewModel::class.java

    /**
     * 检查 PACKAGE_USAGE_STATS，未授予则展示引导弹窗。
     */
    fun checkUsageAccess(): Boolean {
        // Usage access counts as granted if the app-op mode is MODE_ALLOWED or, failing that, if
        // the PACKAGE_USAGE_STATS permission check passes. An exception from either step counts as
        // not granted.
        val hasPermission = try {
            val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            val mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), packageName
            )
            mode == AppOpsManager.MODE_ALLOWED || try {
                checkSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
            } catch (e: Exception) {
                false
            }
        } catch (e: Exception) {
            false
        }

        if (hasPermission) {
            // 权限已授予：交由 ViewModel 加载数据
            viewModel.loadMemoryAppInfo()
            return true
        } else {
            // 无权限 → 展示引导弹窗（若未显示）
            if (dialog == null) {
                dialog = OpenPermissionDialog(this).also { d ->
                    val clickListener = ActionClickListener(this, 11)
                    d.binding.actionButton.setOnClickListener(clickListener)
                }
            }
            if (!dialog!!.isDialogShowing()) {
                EventTracker.track("event_powerful_acceleration_dialog_show")
                dialog?.showSafely()
            }
        }
        return false
    }

    /**
     * Assumes the formatted string begins with the count: for 12 the span covers characters 0 to
     * 2. The same spannable is set on both text1 and title.
     */
    fun updateCountText(count: Int) {
        val countString = count.toString()
        val text = resources.getString(R.string.memory_accelerate_titile, countString)

        val spannable = SpannableString(text)
        spannable.setSpan(
            AbsoluteSizeSpan(SystemInfo.a(this,34)),
            0, countString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.text1.text = spannable
        binding.title.text = spannable

    }

    override fun initView() {
        // 初始化计数文本
        updateCountText(DEFAULT_COUNT)

        adapter = AppIconAdapter(this)
        binding.listTasks.layoutManager = GridLayoutManager(this, 4)
        binding.listTasks.adapter = adapter

        binding.btnDo.setOnClickListener(MemoryAccelerateClickListener(this))
        binding.footerLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.INVISIBLE


        viewModel.memoryAppInfo.observe(this, ObserverDispatcher(this, 5))
        viewModel.memoryAppCount.observe(this, SwitchObserver(this, 4))
        viewModel.cleanAppCompleteState.observe(this, ActivityEventObserver(this, 6))

        val params = JSONObject()
        // The source extra may be null; putOpt then adds nothing, and the event is sent without a
        // source.
        val source = intent.getStringExtra("source")
        try {
            params.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.track("event_powerful_acceleration_page_show", params)

        AdShowHelper.preloadAd(this,"super_boost_finish_standalone")

    }

    /**
     * super is not called, so back does not close the screen here. A new StopConfirmDialog is
     * built on each press and is shown only when SystemInfo.m returns true.
     */
    override fun onBackPressed() {
        viewModel.isStopped = false

        dialogPrompt = StopConfirmDialog(this@MemoryAccelerateActivity).apply {
            setConfirmListener(ActivityClickListener(this@MemoryAccelerateActivity, 7))
            setCancelListener(ViewClickDispatcher(this@MemoryAccelerateActivity, 5))
        }

        val canShow = SystemInfo.m(this)
        if (canShow) {
            dialogPrompt?.showSafely()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.speedUpJob?.cancel()
        adapter = null
        dialogPrompt?.dismissSafely()
        dialog?.dismissSafely()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so access granted while the user was away is picked up when
        // they come back.
        checkUsageAccess()
    }

}

/*
 * Hosts the antivirus screen and decides whether to open it at all. launch() in the companion
 * rejects rapid clicks and requires an active Wi-Fi, cellular or Ethernet network. It then opens
 * this activity if the last scan time saved in prefs is over two hours old, and a recommendation
 * completion page otherwise. initView shows NewAntiVirusFragment through showFragment, which
 * copies the source and splash flag into the fragment's arguments. Back presses go through a
 * stop-confirm dialog, and onDestroy dismisses that dialog and clears the AntiVirusManager
 * listener.
 */
package com.talvitor.server.ctsea.function.antivirus

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import app.authority.StopConfirmDialog
import app.core.MainApp
import app.databinding.SingleTextBinding
import app.holder.AppViewModel
import app.holder.BaseActivity
import app.prefs.CommonPrefs
import analytics.EventTracker
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.ClickThrottler
import com.torsavio.library.common.utils.Toaster
import com.torsavio.library.function.antivirus.AntiVirusManager
import exitdialog.ExitDialogManager
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class AntiVirusActivity : BaseActivity<AppViewModel, SingleTextBinding>() {
    private var scanDialog: StopConfirmDialog? = null
    /**
     * Read from the intent in initView before showFragment runs, because showFragment copies it
     * into the fragment arguments.
     */
    var launchedFromSplash: Boolean = false
    override fun getBindLayout(): Int = R.layout.lbesec_activity_anti_virus

    override fun getViewModelClass(): Class<AppViewModel> {
        return AppViewModel::class.java
    }

    override fun initView() {
        launchedFromSplash = intent.getBooleanExtra(EXTRA_LAUNCH_SPLASH, false)

        // The drawable is a square of dp_24 pixels, and setBounds is required because
        // setCompoundDrawablesRelative draws using the drawable's own bounds.
        val drawable = resources.getDimension(R.dimen.dp_24).toInt().let { size ->
            AppCompatResources.getDrawable(this, R.drawable.ic_back)?.apply {
                setBounds(0, 0, size, size)
            }
        }
        binding.textView.setCompoundDrawablesRelative(drawable, null, null, null)
        binding.textView.setOnClickListener { onBackPressed() }

        val fragment: Fragment = NewAntiVirusFragment()
        // Null arguments make showFragment build a fresh Bundle for this fragment.
        fragment.arguments = null
        showFragment(fragment)
        // putOpt skips a null value, so a missing "source" extra leaves params empty rather than
        // failing.
        val params = JSONObject().apply {
            try {
                putOpt("source", intent.getStringExtra("source"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        EventTracker.track("event_antivirus_page_show", params)
        AdShowHelper.preloadAd(this, "antivirus_finish_standalone")
    }

    fun showFragment(fragment: Fragment) {
        if (isFinishing) return
        supportFragmentManager.beginTransaction().apply {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // arguments is non-null after the check above, so both puts always apply.
            fragment.arguments?.putString("source", intent.getStringExtra("source"))
            fragment.arguments?.putBoolean(EXTRA_LAUNCH_SPLASH, launchedFromSplash)
            replace(R.id.root_container, fragment)
            // The commit still goes through after the state has been saved, at the cost of the
            // transaction possibly being lost on restore.
            commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scanDialog?.dismissSafely()
        // Detaches this screen from the shared manager so it keeps no reference after destruction.
        AntiVirusManager.getInstance().listener = null
    }

    private fun showDialog() {
        scanDialog = StopConfirmDialog(this).apply {
            eventSource = "antivirus"
            setConfirmListener {//确认，关闭界面
                finish()
            }
            // The dialog is shown only when SystemInfo.m returns true for this activity, so a back
            // press may otherwise show nothing and keep the screen open.
            if (SystemInfo.m(this@AntiVirusActivity)) {
                showSafely()
            }
        }
    }

    /**
     * Back never finishes directly; only the dialog's confirm listener calls finish().
     */
    override fun onBackPressed() {
        showDialog()
    }

    companion object {
        /**
         * Two hours, which is 7,200,000 ms, compared strictly in isScanDue.
         */
        private var scanIntervalMillis: Long = TimeUnit.HOURS.toMillis(2)
        const val EXTRA_LAUNCH_SPLASH = "extra_launch_splash"

        fun launch(fromActivity: Context, source: String = "feature"): Boolean {
            // The shared throttler is created lazily on the first launch call.
            if (ClickThrottler.instance == null) {
                ClickThrottler.instance = ClickThrottler()
            }
            val clickThrottler = ClickThrottler.instance
            if (clickThrottler!!.isRapidClick(null)) {
                return false
            }
            val context = MainApp.app
            val manager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                manager.getNetworkCapabilities(manager.getActiveNetwork())
            // A null active network, or a network with none of the three transports, shows a toast
            // and returns false without opening any screen.
            if (networkCapabilities != null && (networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
            } else {
                Toaster.showText(fromActivity, "病毒库检测需要连网，请重试")
                return false
            }
            val exitDialogManager = ExitDialogManager.getInstance()
            // The flag is set before the branch, so it is true whichever screen opens.
            exitDialogManager!!.adShown = true
            if (isScanDue()) {
                Intent(fromActivity, AntiVirusActivity::class.java).apply {
                    //传递来源
                    putExtra("source", source)
                    putExtra(EXTRA_LAUNCH_SPLASH, false)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    fromActivity.startActivity(this)
                }
            } else {
                NewRecommandActivity.start(
                    fromActivity,
                    fromActivity.getString(R.string.sys_ok),
                    fromActivity.getString(R.string.ok_antivirus_tip),
                    null,
                    null,
                    CompleteOutRecommendType.ANTIVIRUS,
                    "event_antivirus_finish_page_show",
                    source,
                    "event_antivirus_finish_page_close",
                    false
                )
            }
            // Returns true whenever the throttle and network checks pass, regardless of which
            // screen was started.
            return true
        }

        /**
         * A missing pref (0) makes the difference the current epoch time, so a scan is due. A scan
         * 1 hour ago gives 3,600,000, which is not due. Exactly 7,200,000 is also not due because
         * of the strict comparison.
         */
        fun isScanDue(): Boolean {
            val lastScanTime = CommonPrefs.getLong("pre_anti_virus_time", 0L)
            return System.currentTimeMillis() - lastScanTime > scanIntervalMillis
        }
    }

}

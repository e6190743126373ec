/*
 * Hosts the notification-clean flow and picks its fragment on each resume, based on whether
 * notification-listener access is granted. With access it shows NotificationCleanFragment under
 * the tag "collect"; without it, GrantedCounterFragment under "guide", removing the other tag's
 * fragment if present. Back presses go first to fragments that implement OnBackListener. When none
 * of them handles it, a cancel dialog confirms leaving.
 */
package com.talvitor.server.ctsea.function.clean.notification

import androidx.fragment.app.Fragment
import app.holder.AppViewModel
import app.holder.BaseActivity
import app.databinding.ImageContainerBaseBinding
import app.authority.StopConfirmDialog
import app.clean.ui2.GrantedCounterFragment
import app.clean.ui2.NotificationCleanFragment
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.ui.OnBackListener
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.PermissionUtils
import analytics.EventTracker

class NotificationCleanActivity : BaseActivity<AppViewModel, ImageContainerBaseBinding>() {

    /**
     * The launch source, passed to whichever fragment onResume creates.
     */
    private var source: String? = null
    private var guideFragment: Fragment? = null
    private var collectFragment: Fragment? = null
    var currentFragment: Fragment? = null
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    private var dialog: StopConfirmDialog? = null

    companion object {}

    override fun getBindLayout() = R.layout.lbesec_activity_notification_clean

    override fun getViewModelClass() = AppViewModel::class.java

    override fun initView() {
        AdShowHelper.preloadAd(this, "clean_notification_return_standalone")

        source = intent.getStringExtra("source")

        binding.imageView.setOnClickListener { showCancelDialog() }
    }

    /**
     * Confirm dismisses the dialog and finishes the activity; cancel only dismisses it. The show
     * event is tracked only when the dialog is actually shown.
     */
    fun showCancelDialog() {
        dialog = StopConfirmDialog(this).apply {
            setConfirmListener {
                if (SystemInfo.m(this@NotificationCleanActivity)) this.dismissSafely()
                this@NotificationCleanActivity.finish()
            }
            setCancelListener { this.dismissSafely() }
            if (SystemInfo.m(this@NotificationCleanActivity)) {
                this.showSafely()
                EventTracker.track("event_clean_cancel_dialog_show")
            }
        }
    }

    override fun onBackPressed() {
        // Every OnBackListener fragment is asked, even after one returns true, because the infix
        // or evaluates both sides. The dialog appears only when all of them return false,
        // including when there are no fragments.
        var result = false
        val fragments = supportFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (fragment in fragments) {
                if (fragment is OnBackListener) {
                    result = result or (fragment as OnBackListener).onBackPressed()
                }
            }
        }

        if (!result) {
            showCancelDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        //1.需要先判断是否有通知栏权限
        if (PermissionUtils.isNotificationListenerEnabled(this)) {//如果有通知权限
            // The window background colour marks the state: colorWindowBackground when access is
            // granted, colorAccent when it is not.
            binding.rootLayout.setBackgroundColor(resources.getColor(R.color.colorWindowBackground))
            // Looking up by tag first reuses a fragment the FragmentManager restored, instead of
            // adding a duplicate.
            collectFragment = supportFragmentManager.findFragmentByTag("collect")
            if (collectFragment == null) {
                collectFragment = NotificationCleanFragment(source)
                val guide = supportFragmentManager.findFragmentByTag("guide")
                if (guide != null) {
                    // The add and the removal of the guide happen in one transaction.
                    // commitAllowingStateLoss lets it run even after state has been saved, but the
                    // change may then be lost from the saved state.
                    supportFragmentManager
                        .beginTransaction()
                        .add(R.id.rootLayout, collectFragment as NotificationCleanFragment, "collect")
                        .remove(guide)
                        .commitAllowingStateLoss()
                } else {
                    supportFragmentManager
                        .beginTransaction()
                        .add(R.id.rootLayout, collectFragment as NotificationCleanFragment, "collect")
                        .commitAllowingStateLoss()
                }
            } else {
                supportFragmentManager.beginTransaction().show(collectFragment!!)
            }
            // Points at whichever fragment this resume chose.
            currentFragment = collectFragment
        } else {//如果没有权限
            binding.rootLayout.setBackgroundColor(resources.getColor(R.color.colorAccent))
            // Mirrors the branch above with the roles of the two tags swapped.
            guideFragment = supportFragmentManager.findFragmentByTag("guide")
            if (guideFragment == null) {
                guideFragment = GrantedCounterFragment(source)
                val collect = supportFragmentManager.findFragmentByTag("collect")
                if (collect != null) {
                    supportFragmentManager
                        .beginTransaction()
                        .add(R.id.rootLayout, guideFragment as GrantedCounterFragment, "guide")
                        .remove(collect)
                        .commitAllowingStateLoss()
                } else {
                    supportFragmentManager
                        .beginTransaction()
                        .add(R.id.rootLayout, guideFragment as GrantedCounterFragment, "guide")
                        .commitAllowingStateLoss()
                }
            } else {
                supportFragmentManager.beginTransaction().show(guideFragment!!)
            }
            currentFragment = guideFragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismissSafely()
    }

}

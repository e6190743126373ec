/*
 * Routes one View click to one of four handlers picked by mode, casting target and args to the
 * types that branch expects, so a wrong pairing fails with a ClassCastException at click time.
 * Modes 0 and 1 confirm stopping a notification clean, closing the activity and offering a
 * standalone ad. Mode 2 forwards a file removal to the adapter's listener, and any other mode
 * opens a storage category page from a FileTypeItem. Nothing is kept between clicks except the
 * shared ClickThrottler.
 */
package app.clean.ui2

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.authority.StopConfirmDialog
import app.core.MainApp
import app.data.SelectableMedium
import app.filemanager.adapter.FileItemAdapter
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.antivirus.DelayedActionRunnable2
import com.talvitor.server.ctsea.function.clean.notification.NotificationCleanActivity
import com.talvitor.server.ctsea.function.clean.notification.NotificationCleaningActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerDuplicateFileActivity
import com.talvitor.server.ctsea.function.home.thor.FileTypeItem
import com.talvitor.server.ctsea.function.home.thor.StorageCleanFragment
import com.torsavio.library.common.utils.ClickThrottler
import com.torsavio.library.common.utils.Toaster
import analytics.EventTracker

// Several click handlers in one class; mode selects which one runs
class ClickDispatcher(
    private val target: Any,
    private val args: Any,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val dialog = target as StopConfirmDialog
                val activity = args as NotificationCleanActivity
                EventTracker.track("event_clean_cancel_dialog_confirm_click")
                dialog.dismissSafely()
                activity.finish()
                // Runs after finish(), so it reads whichever fragment was showing when the dialog
                // was confirmed; a fragment of any other type logs no page-close event.
                when (activity.currentFragment) {
                    is NotificationCleanFragment -> EventTracker.track("event_notificationbar_clean_page_close")
                    is GrantedCounterFragment -> EventTracker.track("event_notificationbar_clean_open_page_close")
                }
                // The runnable passed on is built with 3 here and with 4 in mode 1, while
                // showAdOrRun gets the same placement name in both.
                AdShowHelper.showAdOrRun(
                    activity,
                    "clean_notification_return_standalone",
                    DelayedActionRunnable2(activity, 3)
                )
            }

            1 -> {
                val dialog = target as StopConfirmDialog
                val activity = args as NotificationCleaningActivity
                EventTracker.track("event_clean_cancel_dialog_confirm_click")
                dialog.dismissSafely()
                AdShowHelper.showAdOrRun(
                    activity,
                    "clean_notification_return_standalone",
                    DelayedActionRunnable2(activity, 4)
                )
                // Unlike mode 0, the ad helper is called before finish() here.
                activity.finish()
            }

            2 -> {
                val adapeter = target as FileItemAdapter
                val model = args as SelectableMedium
                // With no listener attached, the click is dropped silently.
                val listener = adapeter.listener ?: return
                listener.onItemRemoved(model)
            }

            else -> {
                val model = target as FileTypeItem
                val fragment = args as StorageCleanFragment
                // The throttler singleton is created lazily on the first click and then shared, so
                // isRapidClick can judge each tap against earlier ones.
                if (ClickThrottler.instance == null) {
                    ClickThrottler.instance = ClickThrottler()
                }
                val throttler = ClickThrottler.instance!!
                if (throttler.isRapidClick(view)) {
                    return
                }
                // 0 is PackageManager.PERMISSION_GRANTED. Without write access, the fragment is
                // asked to request it and is passed the category id.
                if (ContextCompat.checkSelfPermission(
                        MainApp.appContext,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) == 0
                ) {
                    // An empty size or the literal "0B" means there is nothing to browse, so a
                    // toast built from the category name is shown instead of opening a page.
                    if (model.size.isEmpty() || TextUtils.equals(model.size, "0B")) {
                        Toaster.showText(fragment.requireContext(), "暂无" + model.name)
                        return
                    }
                    // Ids 16 to 20 open FileManagerActivity with a media type and 21 opens the
                    // duplicate-file page; any other id does nothing. Every launch passes
                    // "cleaner" as the source.
                    when (model.id) {
                        16 -> FileManagerActivity.Launcher.start(
                            fragment.requireContext(),
                            "media_type_image",
                            "cleaner"
                        )

                        17 -> FileManagerActivity.Launcher.start(
                            fragment.requireContext(),
                            "media_type_video",
                            "cleaner"
                        )

                        18 -> FileManagerActivity.Launcher.start(
                            fragment.requireContext(),
                            "media_type_audio",
                            "cleaner"
                        )

                        19 -> FileManagerActivity.Launcher.start(
                            fragment.requireContext(),
                            "media_type_doc",
                            "cleaner"
                        )

                        20 -> FileManagerActivity.Launcher.start(
                            fragment.requireContext(),
                            "media_type_bigfile",
                            "cleaner"
                        )

                        21 -> FileManagerDuplicateFileActivity.Launcher
                            .start(fragment.requireContext(), "cleaner")
                    }
                } else {
                    fragment.requestStoragePermission(model.id)
                }
            }
        }
    }
}

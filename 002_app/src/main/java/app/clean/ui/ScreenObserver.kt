/*
 * Another index-driven LiveData observer: mIndex chooses the screen that mObj is cast to and how
 * the new value changes it. The cases cover the selected-size text on the junk list, finishing a
 * clean, the WxCleanFragment scan result, media lists, home items and a selection holder. Case 1
 * ignores the value and works from the fragment's own cleanSize.
 */
package app.clean.ui

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Observer
import app.clean.DelayedActionRunnable
import app.clean.ValueAnimatorListener
import app.clean.ViewAnimatorListener
import app.clean.WxCleanFragment
import app.prefs.CommonPrefs
import analytics.EventTracker
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.talvitor.server.ctsea.function.filemanager.PhoneLighteningActivity
import com.talvitor.server.ctsea.function.home.thor.StorageCleanFragment
import com.talvitor.server.ctsea.function.home.thor.ThorHomeFragment2
import com.talvitor.server.ctsea.function.home.thor.ThorViewModelManager
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.AnimationHelper
import com.torsavio.library.common.utils.AnimatorCleanupListener
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.function.clean.WxCleanManager
import com.torsavio.library.function.filemanager.models.Medium
import com.torsavio.library.function.locker.FirstViewModel
import org.json.JSONException
import org.json.JSONObject

class ScreenObserver(private val mObj: Any, private val mIndex: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (mIndex) {
            0 -> {
                val fragment = mObj as GarbageCleanFragment
                // The cast to a non-null Long throws if the LiveData ever posts null.
                val size = t as Long
                fragment.binding!!.textFirst.text =
                    fragment.resources.getString(2114846791, SystemInfo2.formatSize(size, false))
            }
            1 -> {
                // Nothing happens if the fragment is detached; otherwise the result page opens,
                // clean stats are saved and the host activity finishes.
                val fragment = mObj as CleanFragment
                val cleanSize = SystemInfo2.formatSize(fragment.cleanSize, false)
                val context = fragment.context
                if (context != null) {
                    // This is null when there are no arguments, and it is then passed on as false.
                    val launchSplash = fragment.arguments?.getBoolean("extra_launch_splash")
                    NewRecommandActivity.start(
                        context,
                        context.resources.getString(2114846878),
                        context.resources.getString(2114847062),
                        cleanSize,
                        recommendType = CompleteOutRecommendType.GARBAGE_CLEAN,
                        logEvent = "event_trash_clean_finish_page_show",
                        source = fragment.arguments?.getString("source"),
                        closeLogEvent = "event_trash_clean_finish_page_close",
                        launchSplash = launchSplash ?: false
                    )
                    CommonPrefs.putLong("pre_garbage_clean_time", System.currentTimeMillis())
                    ThorViewModelManager.instance.viewModelManager.refresh()
                    // Keeps a running total: a stored 1000 plus a cleanSize of 500 saves 1500,
                    // while pre_garbage_clean_count keeps only the latest 500.
                    CommonPrefs.putLong(
                        "count_clean_trash",
                        CommonPrefs.getLong("count_clean_trash", 0L) + fragment.cleanSize
                    )
                    CommonPrefs.putLong("pre_garbage_clean_count", fragment.cleanSize)
                    fragment.activity?.finish()
                }
            }
            2 -> {
                val fragment = mObj as WxCleanFragment
                // As in case 0, a null value throws here.
                val size = t as Long
                val sizeText = SystemInfo2.formatSize(size, false)
                val binding = fragment.binding!!
                // sizeText!! throws if formatSize returns null.
                binding.selectedSizeText.text = fragment.resources.getString(2114847088, sizeText!!)
                // The reveal runs once: it sets resultPanel to VISIBLE, so later size updates only
                // refresh the text and the checks below.
                if (binding.resultPanel.visibility != View.VISIBLE) {
                    // Stops the scan animation repeating and hides it along with the result views,
                    // so the fade-in starts from zero alpha.
                    binding.scanAnimation.repeatCount = 0
                    binding.scanAnimation.alpha = 0.0f
                    binding.resultPanel.alpha = 0.0f
                    binding.resultHeader.alpha = 0.0f
                    binding.resultPanel.translationY = SystemInfo.a(fragment.context!!, 300).toFloat()
                    binding.resultPanel.animate().translationY(0.0f).alpha(1.0f).setDuration(1000L).start()
                    binding.actionPanel.animate().translationY(0.0f).alpha(1.0f).setDuration(1000L).start()
                    binding.resultPanel.visibility = View.VISIBLE
                    binding.scanningPanel.visibility = View.GONE
                    // Target height for the scan animation: the root height minus
                    // SystemInfo.a(context, 550).
                    val targetHeight = binding.root.height - SystemInfo.a(fragment.context!!, 550)
                    val animator = AnimationHelper.createAnimator(
                        binding.scanAnimation.height,
                        targetHeight,
                        ValueAnimatorListener(fragment, 0)
                    )
                    animator.duration = 1000L
                    animator.start()
                    val updateListener = ViewAnimatorListener(fragment, 1)
                    // Starts and ends at 50, so each update sees the same value; the later
                    // setDuration call wins, so it runs for 1000 ms.
                    val floatAnimator = ValueAnimator.ofFloat(50.0f, 50.0f)
                    floatAnimator.addUpdateListener(updateListener)
                    floatAnimator.duration = 500L
                    floatAnimator.addListener(AnimatorCleanupListener(floatAnimator))
                    floatAnimator.duration = 1000L
                    floatAnimator.start()
                }
                // Uncheck the items of every category except 257, 258, 259 and 263
                for (type in 257 until 274) {
                    val items = WxCleanManager.instance.getFilesByType(type)
                    if (items.isNotEmpty() && type != 257 && type != 263 && type != 259 && type != 258) {
                        for (item in items) {
                            item.checked = false
                        }
                    }
                }
                // With nothing selected, the runnable fires after 1200 ms and no scan result event
                // is tracked; otherwise status need is tracked.
                if (size == 0L) {
                    binding.selectedSizeText.postDelayed(DelayedActionRunnable(fragment, 0), 1200L)
                } else {
                    val `object` = JSONObject()
                    try {
                        `object`.putOpt("status", "need")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    EventTracker.track("event_wechat_clean_scan_result", `object`)
                }
            }
            // Cases 3 and 5 pass the list on with the video and document keys.
            3 -> (mObj as PhoneLighteningActivity).updateItem("media_type_video", t as MutableList<Medium>)
            4 -> {
                val fragment = mObj as ThorHomeFragment2
                // The list replaces the adapter's items, and the whole list is redrawn.
                fragment.adapter.items = t as ArrayList<Any>
                fragment.adapter.notifyDataSetChanged()
            }
            5 -> (mObj as StorageCleanFragment).updateMediaSize("media_type_doc", t as MutableList<Medium>)
            else -> {
                // Items are added to the existing holder rather than replacing it, and the same
                // holder is set again so that observers of dataLiveData are notified.
                val viewModel = mObj as FirstViewModel
                viewModel.selectionHolder.items.addAll(t as Collection<Nothing>)
                viewModel.dataLiveData.value = viewModel.selectionHolder
            }
        }
    }
}

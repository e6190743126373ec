/*
 * Shows a notification-bar cleaning guide page with a large running total that keeps growing while
 * the fragment lives. initView seeds the total, then a main-thread Handler posts incrementTask
 * every second. Each tick publishes a random amount on the RxBus tag granted_increase_num, and the
 * subscriber registered here adds it to grantedTotal and starts a 500 ms animator from 0 to that
 * amount. onDestroy removes both posted runnables and unregisters from RxBus, which stops the
 * loop.
 */
package app.clean.ui2

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.internal.StabilityInferred
import app.action.AnimatorUpdateHandler
import app.action.TaskRunnable
import app.databinding.TwoTextBinding2
import app.holder.AppViewModel
import app.holder.BaseFragment
import com.blankj.rxbus.RxBus
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.antivirus.ViewClickDispatcher
import com.torsavio.library.common.utils.AnimationHelper
import org.json.JSONException
import org.json.JSONObject
import analytics.EventTracker
import java.util.Locale
import java.util.Random

@StabilityInferred(parameters = 0)
class GrantedCounterFragment(private val source: String?) : BaseFragment<AppViewModel, TwoTextBinding2>() {

    var grantedTotal: Long = 0
    var handler: Handler? = null
    private var random: Random? = null

    val countUpdater = TaskRunnable(this, 1)

    // Posts a random increment every second
    private val incrementTask = object : Runnable {
        override fun run() {
            // random and handler are both set in initView before the first post, so the !! holds;
            // nextInt(200) + 120 gives 120 to 319 per tick.
            RxBus.getDefault().post(random!!.nextInt(200) + 120, "granted_increase_num")
            handler!!.postDelayed(this, 1000L)
        }
    }

    override fun initView() {
        val params = JSONObject()
        try {
            params.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.track("event_notificationbar_clean_open_page_show", params)
        handler = Handler(Looper.getMainLooper())

        RxBus.getDefault().subscribe(this, "granted_increase_num", object : RxBus.Callback<Int>() {
            override fun onEvent(num: Int?) {
                // num!! assumes every event on this tag carries a value; incrementTask is the only
                // poster shown, and it always sends one.
                grantedTotal += num!!.toLong()
                AnimationHelper.createAnimator(0, num, AnimatorUpdateHandler(this@GrantedCounterFragment, 2))
                    .setDuration(500L)
                    ?.start()
            }
        })

        binding.secondaryText.setOnClickListener(ViewClickDispatcher(this, 2))
        val newRandom = Random()
        random = newRandom
        // Starts the total between 1291093 and 1291392, so the first frame already shows a large
        // value.
        grantedTotal = (newRandom.nextInt(300) + 1291093).toLong()
        binding.primaryText.text = String.format(Locale.getDefault(), "%1\$s", grantedTotal)
        handler?.postDelayed(incrementTask, 1000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.let {
            it.removeCallbacks(countUpdater)
            it.removeCallbacks(incrementTask)
        }
        RxBus.getDefault().unregister(this)
    }

    override fun getBindLayout(): Int =
        R.layout.lbesec_fragment_notification_guide
    override fun getViewModelClass(): Class<AppViewModel> =
        AppViewModel::class.java
}

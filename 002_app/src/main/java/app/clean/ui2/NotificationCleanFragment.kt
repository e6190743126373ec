/*
 * Shows the notifications currently posted on the device, grouped by app, or goes straight to a
 * completion screen when there are none to show. On setup the fragment reads a per-package
 * snapshot from the notification listener service singleton and stores it in the
 * NotificationViewModel. It then flattens the snapshot into one list and derives a count from it.
 * The nested adapter draws flagged entries as app header rows and other entries as notification
 * rows with icon, time and text. The listener's connection state and the derived count together
 * decide whether the list or the completion screen appears.
 */
package app.clean.ui2

import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.EventTracker
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.antivirus.ActionClickListener
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.torsavio.library.function.notification.service.NotificationObserverService
import app.core.MainApp
import app.databinding.RecyclerPanelBinding
import app.holder.AppViewModel
import app.holder.BaseFragment
import app.notifications.NotificationInfo
import app.notifications.NotificationViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class NotificationCleanFragment(val source: String?) :
    BaseFragment<AppViewModel, RecyclerPanelBinding>() {

    /**
     * View model that holds both the per-package map and the flattened list, reused between calls
     * to initView.
     */
    var notificationData: NotificationViewModel? = null
    var adapter: NotificationAdapter? = null
    /**
     * Flattened list built in initView; it is the same list object as the view model's items, and
     * the adapter copies from it.
     */
    var notifications: ArrayList<NotificationInfo>? = null
    /**
     * Number shown in the subtitle; it stays 0, which leads to the completion page, unless both
     * the snapshot and the list exist.
     */
    var notificationCount: Int = 0

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_notification_collect
    }

    override fun getViewModelClass(): Class<AppViewModel> {
        return AppViewModel::class.java
    }

    override fun initView() {
        /**
         * 通知栏清理
         */
        val jsonObject = JSONObject()
        try {
            jsonObject.putOpt("status", "need")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.track("event_notificationbar_clean_page_show", jsonObject)
        // If sInstance is null, the safe call below yields null rather than false, so control goes
        // to the else branch; there the list comes out empty, the count stays 0 and the completion
        // page still opens.
        notificationData = ViewModelProvider(this)[NotificationViewModel::class.java]
        val observer: NotificationObserverService? =
            NotificationObserverService.sInstance
        if (observer?.connected == false) {
            openFinishPage()
        } else {
            val entries: Map<String, List<NotificationInfo>>? =
                observer?.getActiveNotificationsByPackage()
            notifications = notificationData?.let {
                val service = NotificationObserverService.sInstance
                if (service == null || !service.connected) {
                    ArrayList<NotificationInfo>()
                } else {
                    // Each call replaces the stored map with a fresh snapshot from the service, so
                    // the view model never shows a stale grouping.
                    it.entries =
                        NotificationObserverService.sInstance?.getActiveNotificationsByPackage()!! as HashMap<String, List<NotificationInfo>>
                    // The existing list is cleared rather than replaced, so a second initView does
                    // not append the same notifications twice.
                    val items = it.items
                    if (items == null) {
                        it.items = ArrayList<NotificationInfo>()
                    } else {
                        items.clear()
                    }
                    val groups = it.entries
                    if (groups != null && groups.size > 0) {
                        // Flatten the per-package notification lists into one list
                        for ((_, value) in it.entries!! as HashMap<String, List<NotificationInfo>>) {
                            if (!value.isNullOrEmpty()) {
                                it.items!!.addAll(value)
                            }
                        }
                    }
                    // Returns the view model's own list, so notifications and it.items refer to
                    // the same object.
                    it.items!! as ArrayList<NotificationInfo>
                }
            }
            if (notifications != null && entries != null) {
                // The count is the total number of entries minus one per package group; for
                // example, groups of 3 and 2 entries give 5 − 2 = 3. Flagged entries are drawn as
                // per-app header rows by the adapter below.
                notificationCount =
                    notificationData?.let {
                        if (it.entries != null && it.items != null) {
                            it.items!!.size - it.entries!!.size
                        } else throw java.lang.IllegalStateException("you should call getNotificationInfoList first!")
                    }!!
            }
            if (notificationCount > 0) {
                // The title click is handed to ActionClickListener with this fragment and the code
                // 4.
                binding.titleText.setOnClickListener {
                    ActionClickListener(this, 4).onClick(it)
                }
                // The count is formatted with the default locale, so the digits follow the
                // device's language settings.
                binding.subtitleText.text = String.format(Locale.getDefault(), "%1\$d", notificationCount)
                adapter = NotificationAdapter(context)
                val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                binding.recyclerView.layoutManager = manager
                binding.recyclerView.setHasFixedSize(true)
                binding.recyclerView.adapter = adapter
                // The adapter gets its own copy of the entries, so later changes to the view
                // model's list do not reach the RecyclerView until this runs again.
                notifications?.let {
                    val notificationAdapter = adapter!!
                    notificationAdapter.items.clear()
                    notificationAdapter.items.addAll(it)
                    notificationAdapter.notifyDataSetChanged()
                }
            } else {
                openFinishPage()
            }
        }
    }

    /**
     * Starts the recommendation screen with this page's titles, completion type, show and close
     * event names and the source passed to the constructor, then finishes the host activity. It
     * needs the fragment to be attached, because activity!! throws otherwise.
     */
    fun openFinishPage() {
        NewRecommandActivity.start(
            activity!!,
            "通知栏清理",
            "已清理完成",
            "",
            "",
            CompleteOutRecommendType.NOTIFICATION_CLEAN,
            "event_notificationbar_clean_finish_page_show",
            source,
            "event_notificationbar_clean_finish_page_close"
        )
        activity!!.finish()


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Looks up every child view once per inflated row; each !! throws at creation if the item
     * layout lacks one of these ids.
     */
    class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val packageNameView: TextView = itemView.findViewById(R.id.packageNameView)!!
        val notificationContainer: ConstraintLayout = itemView.findViewById(R.id.notification_container)!!
        val appIcon: ImageView = itemView.findViewById(R.id.appIcon)!!
        val contentText: TextView = itemView.findViewById(R.id.content_text)!!
        val timeText: TextView = itemView.findViewById(R.id.timeText)!!
        val divider: View = itemView.findViewById(R.id.dividerView)!!
    }

    class NotificationAdapter(context: Context?) :
        RecyclerView.Adapter<NotificationViewHolder>() {

        /**
         * Replaced by the fragment through clear and addAll, followed by notifyDataSetChanged.
         */
        var items = ArrayList<NotificationInfo>()

        val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Because the view is inflated without a parent, the layout params of the XML root are
            // dropped; they are set by hand just below so rows fill the width and wrap their
            // height.
            val view = inflater.inflate(R.layout.lbesec_notification_collect_item, null)
            view.layoutParams = layoutParams
            return NotificationViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
            val notificationInfo = items[position]

            // Rows are recycled, so both branches set the visibility of all three views to undo
            // what an earlier binding left.
            if (notificationInfo.flagged) {
                holder.divider.visibility = View.VISIBLE
                holder.packageNameView.visibility = View.VISIBLE
                holder.notificationContainer.visibility = View.GONE
                try {
                    val packageManager =
                        MainApp.app.packageManager
                    // The key is passed as a package name; if no such app is installed, the raw
                    // key is shown instead of the app label.
                    val applicationInfo =
                        packageManager.getApplicationInfo(notificationInfo.key!!, PackageManager.GET_META_DATA)
                    holder.packageNameView.text = applicationInfo.loadLabel(packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    holder.packageNameView.text = notificationInfo.key
                }
            } else {
                holder.divider.visibility = View.GONE
                holder.packageNameView.visibility = View.VISIBLE
                holder.notificationContainer.visibility = View.VISIBLE
                try {
                    val packageManager =
                        MainApp.app.packageManager
                    val applicationInfo =
                        packageManager.getApplicationInfo(notificationInfo.key!!, PackageManager.GET_META_DATA)
                    val appIconDrawable = packageManager.getApplicationInfo(
                        notificationInfo.key!!,
                        PackageManager.GET_META_DATA
                    )
                        .loadIcon(packageManager)
                    holder.packageNameView.text = applicationInfo.loadLabel(packageManager)
                    holder.appIcon.setImageDrawable(appIconDrawable)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    // When the app cannot be resolved, the row falls back to the launcher icon and
                    // the raw key.
                    holder.appIcon.setImageResource(R.mipmap.ic_launcher_round)
                    holder.packageNameView.text = notificationInfo.key
                }
                // The !! throws if an entry carries no StatusBarNotification.
                val postingTime = notificationInfo.notification!!.postTime
                val date = Date()
                date.time = postingTime
                val currentTime = Calendar.getInstance().timeInMillis
                // Days are counted by integer division of local-time epoch milliseconds by
                // 86,400,000, so they roll over at local midnight.
                val zone = Calendar.getInstance().timeZone
                val currentDay = (currentTime + zone.getOffset(currentTime)) / (1000 * 60 * 60 * 24)
                val dateDay = (date.time + zone.getOffset(date.time)) / (1000 * 60 * 60 * 24)
                val differenceDay = (currentDay - dateDay).toInt()
                // A difference of 0 or less, meaning posted today or stamped in the future, shows
                // the clock time. Otherwise it shows the day count followed by a fixed suffix. A
                // post at 23:30 yesterday seen at 00:10 gives a difference of 1, even though only
                // 40 minutes passed.
                val str: String = if (differenceDay <= 0) {
                    // A post time of 0 leaves the time text empty instead of formatting the epoch.
                    if (postingTime != 0L) {
                        try {
                            // The pattern formats in the device's default time zone, as does the
                            // day difference above.
                            SimpleDateFormat("HH:mm").format(Date(postingTime))
                        } catch (ignored: Exception) {
                            ignored.printStackTrace()
                            ""
                        }
                    } else {
                        ""
                    }

                } else {
                    differenceDay.toString() + "天前"
                }
                holder.timeText.text = str
                val statusBarNotification = notificationInfo.notification!!
                val notification = statusBarNotification.notification
                if (notification != null) {
                    // Text is chosen in order of preference: title, then body text, then ticker
                    // text, then the app label, and finally a fixed fallback string.
                    val title = notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    if (TextUtils.isEmpty(title)) {
                        val text: CharSequence? = notification.extras.getCharSequence(Notification.EXTRA_TEXT)
                        if (!TextUtils.isEmpty(text)) {
                            holder.contentText.text = text
                        } else {
                            if (!TextUtils.isEmpty(notification.tickerText)) {
                                holder.contentText.text = notification.tickerText
                            } else {
                                try {
                                    val packageManager =
                                        MainApp.app.packageManager
                                    val applicationInfo =
                                        packageManager.getApplicationInfo(notificationInfo.key!!, PackageManager.GET_META_DATA)
                                    holder.contentText.text = applicationInfo.loadLabel(packageManager)
                                } catch (e: PackageManager.NameNotFoundException) {
                                    holder.contentText.text = "一键清理"
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        holder.contentText.text = title
                    }

                }
            }
        }

    }
}

/*
 * Shows the junk scan result: a header with the scanned size, an expandable list of groups with
 * their nonzero-size items, and a button that moves on to CleanFragment. Group and item check
 * changes arrive through IndexListener, update the selection in CleanViewModel, then redraw the
 * adapter. initView reads the ViewModel's scanned size, groups and children once, so they must
 * already be loaded. After that, a ScreenObserver keeps the button text in step with the selected
 * size.
 */
package app.clean.ui

import com.talvitor.server.ctsea.R
import android.view.View
import app.databinding.ExpandableListBinding
import app.holder.BaseFragment
import analytics.EventTracker
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.common.utils.Toaster
import com.torsavio.library.function.clean.CleanViewModel
import com.torsavio.library.function.clean.garbage.GarbageItem
import org.json.JSONException
import org.json.JSONObject

class GarbageCleanFragment : BaseFragment<CleanViewModel, ExpandableListBinding>(), IndexListener {
    private var adapter: GarbageExpandableAdapter? = null
    override fun getBindLayout(): Int =
        R.layout.lbesec_fragment_clean_display

    override fun getViewModelClass(): Class<CleanViewModel> =
        CleanViewModel::class.java

    /**
     * Flips the group's checked flag, then passes to toggleChildSelection every child whose flag
     * equals the old group flag; e.g. the group was checked and the children are [true, false,
     * true], so indices 0 and 2 are passed.
     */
    override fun onIndexChanged(groupIndex: Int) {
        val myGroups = viewModel.groups.value
        val items = viewModel.childrenLiveData.value
        if (myGroups == null || items == null) {
            return
        }

        val wasChecked = myGroups[groupIndex]!!.isChecked
        myGroups[groupIndex]!!.isChecked = !wasChecked
        for ((i, item) in items[groupIndex]!!.withIndex()) {
            if (item.isChecked == wasChecked) {
                viewModel.toggleChildSelection(groupIndex, i)
            }
        }
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Both LiveData values must be loaded; otherwise the tap is ignored.
     */
    override fun onCheckedChanged(groupIndex: Int, itemIndex: Int) {
        val myGroups = viewModel.groups.value
        val items = viewModel.childrenLiveData.value
        if (myGroups == null || items == null) {
            return
        }
        viewModel.toggleChildSelection(groupIndex, itemIndex)
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun initView() {
        val sizes: Array<String> =
            SystemInfo2.formatSizeParts(viewModel.scannedSizeLiveData.value!!, true)
        binding!!.textSecond.text = sizes[0]
        binding!!.textThird.text = sizes[1]
        binding!!.textFirst.text = resources.getString(2114846791, sizes[0] + sizes[1])
        binding!!.expandableList.isNestedScrollingEnabled = true
        val context = context
        if (context != null) {
            adapter = GarbageExpandableAdapter(context, this)
            binding!!.expandableList.setAdapter(adapter)
            val items = viewModel.childrenLiveData.value
            val myGroups = viewModel.groups.value
            if (adapter != null) {
                if (items != null) {
                    var groupIndex = 0
                    // Drops zero-size items but still adds one list per group, even an empty one,
                    // so list positions stay aligned with group indices.
                    val filtered: MutableList<List<GarbageItem>> = mutableListOf()
                    for (item in items) {
                        val list: MutableList<GarbageItem> = mutableListOf()
                        for (garbageItem in item) {
                            if (garbageItem.size != 0L) {
                                list.add(garbageItem)
                            }
                        }
                        filtered.add(list)
                        // A group with no remaining items gets state 2 on the ViewModel's own
                        // group object.
                        if (list.size <= 0) {
                            val myGroup = if (myGroups == null) null else myGroups[groupIndex]
                            myGroup?.state = 2
                        }
                        groupIndex++
                    }
                    adapter!!.children = filtered
                    adapter!!.notifyDataSetChanged()
                }
                if (myGroups != null) {
                    adapter!!.groups = myGroups
                    adapter!!.notifyDataSetChanged()
                }
                // Every group starts expanded.
                for (i in 0 until adapter!!.groupCount) {
                    binding!!.expandableList.expandGroup(i)
                }
            }
        }
        binding!!.textFirst.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val activity = activity
                if (activity != null) {
                    // With nothing selected, a toast is shown and the click event is not tracked.
                    if (viewModel.selectedSizeLiveData.value == null || viewModel.selectedSizeLiveData.value == 0L) {
                        Toaster.showText(activity, activity.resources.getString(2114846916))
                        return
                    }
                    if (activity is GarbageCleanActivity) {
                        val fragment = CleanFragment()
                        fragment.arguments = null
                        activity.switchFragment(fragment)
                    }
                }
                EventTracker.track("event_trash_clean_scan_click")
            }
        })
        // From here on, the button text shows the selected size instead of the scanned size set
        // above.
        viewModel.selectedSizeLiveData.observe(this, ScreenObserver(this, 0))
        val scannedSize = viewModel.scannedSizeLiveData.value

        // 埋点
        val `object` = JSONObject()
        // Throws if the scanned size is null; any positive size reports need, and zero reports
        // clean.
        val status = if (scannedSize!! > 0) "need" else "clean"
        try {
            `object`.putOpt("status", status)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.track("event_trash_clean_scan_result", `object`)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the adapter dropped, later check callbacks skip the redraw.
        adapter = null
    }
}

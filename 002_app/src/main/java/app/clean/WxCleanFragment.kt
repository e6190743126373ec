/*
 * Hosts the Wx cleaning screen. initView sets up the title bar, a two-column list of CleanItem
 * rows and the view model observers, then starts a scan through WxCleanManager. Scan state reaches
 * the screen through the view model's items, statusMessage, totalSize and sizeProgress, each
 * observed by a dispatcher object built on this fragment. The fragment also serves as the rows'
 * click callback: it toggles an item's selection and adjusts the total size to match.
 */
package app.clean

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.ValueCallback
import app.callbacks.SpacingItemDecoration
import app.clean.ui.ClickDispatcher
import app.clean.ui.ObserverDispatcher
import app.clean.ui.ScreenObserver
import app.databinding.FragmentWxCleanBinding
import app.holder.BaseFragment
import clean.viewmodel.CleanItem
import clean.viewmodel.CleanLoadCallback
import clean.viewmodel.CleanMessageListener
import clean.viewmodel.CleanViewModel2
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.EventDispatcher
import com.talvitor.server.ctsea.function.clean.accelerate.MultiClickListener
import com.talvitor.server.ctsea.function.clean.accelerate.ViewDataObserver
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.function.clean.WxCleanManager
import analytics.EventTracker

class WxCleanFragment : BaseFragment<CleanViewModel2, FragmentWxCleanBinding>(),
    ValueCallback<CleanItem> {
    companion object

    /**
     * Set in initView and read only for the page-show event.
     */
    private lateinit var source: String
    /**
     * Initialised in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MultiTypeAdapter

    override fun getBindLayout(): Int = R.layout.lbesec_fragment_wx_clean_layout

    override fun getViewModelClass(): Class<CleanViewModel2> = CleanViewModel2::class.java

    override fun initView() {
        SystemInfo.b(binding.titleBar.root)
        // Falls back to "feature" both when there are no arguments and when the key is absent.
        source = arguments?.getString("source", "feature") ?: "feature"

        binding.titleBar.imageThumb.setOnClickListener(ClickDispatcher(this, 1))

        mAdapter = MultiTypeAdapter()
        // CleanItem is registered before the adapter is attached, so every row of that class is
        // bound by WxCleanAdapter.
        mAdapter.register(CleanItem::class.java, WxCleanAdapter(context!!, this))
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                SystemInfo.a(context!!, 1),
                context!!.resources.getColor(R.color.recycler_divider)
            )
        )
        binding.recyclerView.adapter = mAdapter

        binding.titleBar.top.text = getString(R.string.text_wx_clean)

        binding.backButton.setOnClickListener(MultiClickListener(this, 1))

        binding.emptyView.visibility = View.GONE

        binding.progressRing.startSpin()

        viewModel.run {
            // Seeds the four categories only when items has no value yet, so a view model that
            // already holds a list keeps it.
            if (items.value == null) {
                items.value = arrayListOf(
                    CleanItem(257, "垃圾文件"),
                    CleanItem(263, "表情图片缓存"),
                    CleanItem(259, "朋友圈缓存"),
                    CleanItem(258, "小程序缓存")
                )
            }
            // All four observers are tied to this fragment's lifecycle and are in place before the
            // scan below starts.
            items.observe(this@WxCleanFragment, EventDispatcher(this@WxCleanFragment, 2))
            statusMessage.observe(this@WxCleanFragment, ViewDataObserver(this@WxCleanFragment, 2))
            totalSize.observe(this@WxCleanFragment, ScreenObserver(this@WxCleanFragment, 2))
            sizeProgress.observe(this@WxCleanFragment, ObserverDispatcher(this@WxCleanFragment, 1))
        }

        EventTracker.track("event_wechat_clean_scan")
        viewModel.run {
            // Both scan callbacks are built around the view model, not the fragment.
            WxCleanManager.instance.scanAllWxFiles(
                CleanLoadCallback(this),
                CleanMessageListener(this)
            )
        }

        EventTracker.track("event_wechat_clean_page_show", "source", source)
    }

    override fun onValue(item: CleanItem) {
        viewModel.run {
            // Toggling is skipped while the list is null or empty.
            if (items.value?.isNotEmpty() == true) {
                item.selected = !item.selected
                WxCleanManager.instance.setTypeChecked(item.type, item.selected)
                // Adds the item's size when it becomes selected and subtracts it when it is
                // cleared; a total of 500 with a 200 item gives 700 on select and 300 on deselect.
                // postValue applies the new value later on the main thread, and a null total stays
                // null.
                totalSize.postValue(totalSize.value?.let { v ->
                    v + if (item.selected) item.size else -item.size
                })
            }
            items.value?.indexOf(item)
        }
    }
}

/*
 * Shows the news list as a pull-to-refresh list in a floating expanded view, with NewsAdapter
 * holding the rows. Construction wires up the list and loads data from the shared cache or the
 * network. A pull to refresh fetches again and ends the refresh animation inside the main-thread
 * callback. Each arrival of data goes through fillRecyclerViewData, which either swaps the
 * adapter's rows or, when nothing arrived, chooses between the header and the list.
 */
package com.talvitor.server.ctsea.function.outside

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.MainApp
import app.clean.ui.ClickDispatcher
import com.talvitor.server.ctsea.R
import com.simplemobiletools.commons.extensions.beGone
import KvStoreProvider.AdConfigManager
import app.databinding.RefreshListBinding
import analytics.EventTracker
import nano.News
import app.recommend.RunnableTask

class FloatingNewsExpansionView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    var binding: RefreshListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.lbesec_view_floating_news_expansion_layout,
        this,
        true
    )
    var adapter: NewsAdapter? = null

    init {
        adapter = NewsAdapter(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Load-more is switched off because every fetch asks for page 1 only, so there is no
        // further page to pull up.
        binding.refreshLayout.setEnableLoadMore(false)

        binding.root.post(RunnableTask(this, 4))

        loadInitialData()

        binding.refreshLayout.setOnRefreshListener {
            NewsDataApiManager.loadNewsListData {
                fillRecyclerViewData(it)
                binding.refreshLayout.finishRefresh()
            }
        }
        adapter?.onItemClickListener = NewsClickListener(this)

        binding.headerLayout.setOnClickListener(ClickDispatcher(this, 7))
    }

    fun loadInitialData() {
        val cache = NewsDataApiManager.cachedNews
        if (cache.isNotEmpty()) {
            binding.footerLayout.visibility = View.GONE
            fillRecyclerViewData(cache)
            return
        }
        // Without a cache, the header stays hidden and the footer shows while the first fetch
        // runs. The callback then hides the footer, and an empty result brings the header back.
        binding.headerLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE
        NewsDataApiManager.loadNewsListData {
            binding.footerLayout.beGone()
            fillRecyclerViewData(it)
        }
    }

    @SuppressLint("LogNotTimber")
    fun fillRecyclerViewData(list: List<News.newsObj>?) {
        if (list.isNullOrEmpty()) {//说明一点数据都没有
            // A failed refresh keeps the rows already shown; the header replaces the list only
            // when no data has ever arrived.
            if (adapter?.items?.isEmpty() == true) {
                binding.headerLayout.visibility = VISIBLE
                binding.refreshLayout.visibility = GONE
            } else {
                binding.headerLayout.visibility = GONE
                binding.refreshLayout.visibility = VISIBLE
            }
            return
        }
        binding.refreshLayout.visibility = VISIBLE
        // The list passed in is the shared cache itself, whose contents the next fetch clears, so
        // its rows are copied into the adapter's own list.
        adapter?.items?.apply {
            clear()
            addAll(list)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventTracker.track("event_function_popup_show", "type", "news")
    }

    /**
     * onFinishInflate runs only when the view is inflated from XML. INVISIBLE, unlike GONE, keeps
     * the empty text's space in the layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val boolean = (AdConfigManager.getInstance(MainApp.instance).getPreferences() as SharedPreferences)
            .getBoolean("non_lockscreen_logo_show", false)
        if (boolean){
            binding.emptyText.visibility = VISIBLE
        }else{
            binding.emptyText.visibility = INVISIBLE
        }
    }
}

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
import click.ClickDispatcher
import com.talvitor.server.ctsea.R
import com.simplemobiletools.commons.extensions.a
import config.AdConfigManager
import app.databinding.RefreshListBinding
import event.EventTracker
import nano.News
import app.recommend.RunnableTask

class FloatingNewsExpansionView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    var binding: RefreshListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.refresh_list,
        this,
        true
    )
    var adapter: NewsAdapter? = null

    init {
        adapter = NewsAdapter(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.smartRefresh.B = false

        binding.root.post(RunnableTask(this, 4))

        // If the cache is empty, the loading view stays up until the fetch returns, whether or not
        // it succeeds.
        loadInitialData()

        // A pull refresh fetches page 1 again. The callback gets the whole shared cache, which
        // then replaces the adapter's items.
        binding.smartRefresh.s {
            NewsDataApiManager.loadNewsListData {
                fillRecyclerViewData(it)
                binding.smartRefresh.i()
            }
        }
        adapter?.onItemClickListener = NewsClickListener(this)

        binding.emptyLayout.setOnClickListener(ClickDispatcher(this, 7))
    }

    fun loadInitialData() {
        val cache = NewsDataApiManager.cachedNews
        if (cache.isNotEmpty()) {
            binding.loadingLayout.visibility = View.GONE
            fillRecyclerViewData(cache)
            return
        }
        binding.emptyLayout.visibility = View.GONE
        binding.loadingLayout.visibility = View.VISIBLE
        NewsDataApiManager.loadNewsListData {
            binding.loadingLayout.a()
            fillRecyclerViewData(it)
        }
    }

    @SuppressLint("LogNotTimber")
    fun fillRecyclerViewData(list: List<News.newsObj>?) {
        // For an empty or failed result, the empty view shows only if nothing was shown before;
        // otherwise the current items stay visible.
        if (list.isNullOrEmpty()) {//说明一点数据都没有
            if (adapter?.items?.isEmpty() == true) {
                binding.emptyLayout.visibility = VISIBLE
                binding.smartRefresh.visibility = GONE
            } else {
                binding.emptyLayout.visibility = GONE
                binding.smartRefresh.visibility = VISIBLE
            }
            return
        }
        binding.smartRefresh.visibility = VISIBLE
        // Items are replaced, not merged, so the adapter always mirrors the last non-empty list it
        // was given.
        adapter?.items?.apply {
            clear()
            addAll(list)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This event fires each time the view is attached to a window, not once per instance.
        EventTracker.onEvent("event_function_popup_show", "type", "news")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val boolean = (AdConfigManager.getInstance(MainApp.instance).getPreferences() as SharedPreferences)
            .getBoolean("non_lockscreen_logo_show", false)
        if (boolean){
            // When "non_lockscreen_logo_show" is false or missing, INVISIBLE keeps the mark's
            // space in the layout.
            binding.tvAppMark.visibility = VISIBLE
        }else{
            binding.tvAppMark.visibility = INVISIBLE
        }
    }
}

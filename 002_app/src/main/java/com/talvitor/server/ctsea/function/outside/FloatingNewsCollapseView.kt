/*
 * Shows the titles of the news list in a scrolling marquee inside a floating collapsed view. On
 * construction it reuses the shared cached list when that list holds items. Otherwise it requests
 * a fresh list and fills the marquee when the callback runs on the main thread. A failed request
 * passes null, and the marquee is then left empty.
 */
package com.talvitor.server.ctsea.function.outside

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.talvitor.server.ctsea.R
import app.databinding.MarqueeBaseBinding
import marquee.runnables.MarqueeStartRunnable
import nano.News

class FloatingNewsCollapseView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    var binding: MarqueeBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lbesec_view_floating_news_collapse_layout, this, true)

    init {
        val cache = NewsDataApiManager.cachedNews
        if (cache.isNotEmpty()){
            fillDataList(cache)
        }else {
            NewsDataApiManager.loadNewsListData {
                fillDataList(it)
            }
        }
    }

    @SuppressLint("LogNotTimber")
    fun fillDataList(list: List<News.newsObj>?) {
        // Null comes from a failed request, and returning leaves the marquee's current messages
        // untouched.
        if (list.isNullOrEmpty()) {
            return
        }
        val msg = mutableListOf<String>()
        list.forEach {
            msg.add(it.artTitle)
        }
        binding.marqueeView.apply {
            val inAnim = inAnim
            val outAnim = outAnim
            if (msg.size == 0) {
                return@apply
            }
            setMessages(msg)
            post(MarqueeStartRunnable(this, inAnim, outAnim))
        }
    }
}

/*
 * Binds news items to two row layouts in a RecyclerView. Items whose showType is 3 use a
 * multi-picture row with up to three images, and every other item uses a row with one optional
 * image. getItemViewType maps each item to a type code, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills in the title, the source and a relative publish time. The
 * owning view replaces items and then calls notifyDataSetChanged, and each holder keeps the item
 * it last bound in newsItem.
 */
package com.talvitor.server.ctsea.function.outside

import app.animation.ClickDispatcher
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talvitor.server.ctsea.R
import app.databinding.WeatherGroupBinding
import app.databinding.WeatherItemBinding
import app.filemanager.adapter.ActionClickListener
import nano.News
import java.util.Calendar
import java.util.Date

class NewsAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    inner class MultiPicViewHolder(val binding: WeatherGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        var newsItem: News.newsObj? = null

        init {
            binding.root.setOnClickListener(ActionClickListener(this, this@NewsAdapter, 1))
        }
    }

    inner class SingleImageViewHolder(val binding: WeatherItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var newsItem: News.newsObj? = null

        init {
            binding.root.setOnClickListener(ClickDispatcher(this, this@NewsAdapter, 3))
        }
    }

    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Owned here but filled from outside: the expansion view clears and refills this list, then
     * notifies the adapter.
     */
    val items = arrayListOf<News.newsObj>()

    var onItemClickListener: NewsClickCallback? = null

    /**
     * Turns a millisecond timestamp into a coarse age by dividing the elapsed seconds by the
     * largest unit they strictly exceed, counting a year as 365 days and truncating the result.
     * For example, 90,000 seconds is over 86,400, so it yields 1天前, while exactly 3,600 seconds is
     * not over 3,600 and yields 60分前. Ages of one second or less, and timestamps in the future,
     * give 刚刚.
     */
    fun _formatRelativeTime(time: Long): String {
        val delta = (Calendar.getInstance().timeInMillis - Date(time).time) / 1000
        return when {
            delta > 3600 * 24 * 365 -> {
                val count = delta / (3600 * 24 * 365)
                "${count}年前"
            }
            delta > 3600 * 24 -> {
                val count = delta / (3600 * 24)
                "${count}天前"
            }
            delta > 3600 -> {
                val count = delta / 3600
                "${count}小时前"
            }
            delta > 60 -> {
                val count = delta / 60
                "${count}分前"
            }
            delta > 1 -> {
                "${delta}秒前"
            }
            else -> {
                "刚刚"
            }
        }
    }

    /**
     * Type 6 marks the multi-picture row and 4 the single-image row; positions past the end fall
     * back to the default type.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= itemCount) {
            return super.getItemViewType(position)
        }
        val item = items[position]
        return if (item.showType == 3) {
            6
        } else {
            4
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 6, including the fallback type, gets the single-image row.
        return if (viewType == 6) {
            val binding =
                DataBindingUtil.inflate<WeatherGroupBinding>(inflater, R.layout.lbesec_item_floating_news_expansion_multi_pic_layout, parent, false)
            MultiPicViewHolder(
                binding
            )
        } else {
            val binding =
                DataBindingUtil.inflate<WeatherItemBinding>(inflater, R.layout.lbesec_item_floating_news_expansion_normal_layout, parent, false)
            SingleImageViewHolder(
                binding
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position >= itemCount) {
            return
        }
        if (holder is SingleImageViewHolder) {
            val newsItem = items[position]
            holder.newsItem = newsItem

            val context = holder.binding.root.resources

            holder.binding.apply {
                valueText.text = newsItem.artTitle
                subtitleText.text = context.getString(R.string.news_source, newsItem.source)
                titleText.text = _formatRelativeTime(newsItem.publishTime)
                val picList = newsItem.imageUrl
                if (picList.isNullOrEmpty()) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.visibility = View.VISIBLE
                    // Only the first URL is shown in this row, and any further URLs are ignored.
                    Glide.with(iconView)
                        .load(picList[DEFAULT_INDEX])
                        .placeholder(R.drawable.default_news_icon)
                        .into(iconView)
                }
            }

        } else if (holder is MultiPicViewHolder) {
            val newsItem = items[position]
            holder.newsItem = newsItem

            val context = holder.binding.root.resources

            holder.binding.apply {
                textThird.text = newsItem.artTitle
                textSecond.text = context.getString(R.string.news_source, newsItem.source)
                textFirst.text = _formatRelativeTime(newsItem.publishTime)

                val picList = newsItem.imageUrl
                if (picList.isNullOrEmpty()) {
                    // With no URLs the whole picture group is hidden, but the text fields are
                    // still filled.
                    group.visibility = View.GONE
                } else {
                    group.visibility = View.VISIBLE
                    // Recycled rows may still show the previous item's pictures. The second and
                    // third slots are cleared so that an item with fewer URLs leaves them empty,
                    // while the first slot is always reloaded.
                    Glide.with(imageSecond).clear(imageSecond)
                    Glide.with(imageThird).clear(imageThird)
                    // URLs from index 2 onward all target the third image. Glide replaces the
                    // earlier request on the same view, so with four URLs the last one is shown
                    // there.
                    picList.forEachIndexed { index, s ->
                        when (index) {
                            0 -> {
                                Glide.with(imageFirst)
                                    .load(s)
                                    .placeholder(R.drawable.default_news_icon)
                                    .into(imageFirst)
                            }
                            1 -> {
                                Glide.with(imageSecond)
                                    .load(s)
                                    .placeholder(R.drawable.default_news_icon)
                                    .into(imageSecond)
                            }
                            else -> {
                                Glide.with(imageThird)
                                    .load(s)
                                    .placeholder(R.drawable.default_news_icon)
                                    .into(imageThird)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount() = items.size
}

package com.talvitor.server.ctsea.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.view.CBLoopViewPager

/** 禁止缓存的轮播控件 */
class NoCacheConvenientBanner<T> : ConvenientBanner<T> {
    /**
     * After super() has set up the banner, this reflectively finds its CBLoopViewPager fields and
     * sets the item view cache to 0. Only fields declared directly on ConvenientBanner are
     * searched.
     */
    constructor(context: Context?) : super(context) {
        val fields = ConvenientBanner::class.java.declaredFields
        val loopViewFields =
            fields.filter { it.type == CBLoopViewPager::class.java }
        loopViewFields.isNotEmpty().let {
            loopViewFields.forEach { field ->
                field.isAccessible = true
                val property = field.get(this)
                // A field that is still null fails this check and is skipped.
                if (property is CBLoopViewPager) {
                    property.run {
                        setItemViewCacheSize(0)
                    }
                }
            }
        }
    }

    /**
     * Same cache removal as the one-argument constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val fields =
            ConvenientBanner::class.java.declaredFields
        val loopViewFields = fields.filter { it.type == CBLoopViewPager::class.java }
        loopViewFields.isNotEmpty().let {
            loopViewFields.forEach { field ->
                field.isAccessible = true
                val property = field.get(this)
                if (property is CBLoopViewPager) {
                    property.run {
                        setItemViewCacheSize(0)
                    }
                }
            }
        }
    }


}

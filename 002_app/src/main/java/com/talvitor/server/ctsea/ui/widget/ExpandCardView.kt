/*
 * A card shows a title, subtitle and icon above a status text, and on click animates the status
 * text's height open or closed over 600 ms. The layout is inflated first in init and XML
 * attributes are read after it. Title, subtitle and icon are then applied to the bound views in
 * onFinishInflate. isExpanded records the settled state, isMoving blocks new expand or collapse
 * calls while an animation runs, and both are updated from the animator's listener. startLoading
 * and finishLoading swap the thumbnail and progress views without touching the expand state.
 */
package com.talvitor.server.ctsea.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ProgressBinding
import com.talvitor.server.ctsea.R

/**
 * 可展开View，实现分为标题和内容两部分，点击可以对内容进行展开、收起操作
 */
class ExpandCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var title: String? = null
    private var subtitle: String? = null
    private var typedArray: TypedArray? = null
    private lateinit var binding: ProgressBinding
    private var iconDrawable: Drawable? = null
    private var desc: String? = null
    /**
     * False at the start, and changed only when an expand or collapse animation ends.
     */
    private var isExpanded = false
    private var isMoving = false

    init {
        initView(context)
        attrs?.run {
            initAttributes(context, this)
        }
    }

    /**
     * Measures the status text at its current width with unbounded height to get its full content
     * height, then animates its layout height. Collapsing goes from that height down to 1,
     * expanding goes from 1 up to that height, and any other type animates from 0 to 0.
     */
    private fun animView(animType: Int) {
        binding.status.measure(
            View.MeasureSpec.makeMeasureSpec(binding.status.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        var startHeight: Int = binding.status.measuredHeight
        val endHeight: Int
        when (animType) {
            COLLAPSING -> {
                endHeight = 1
            }
            EXPANDING -> {
                endHeight = startHeight
                startHeight = 1
            }
            else -> {
                startHeight = 0
                endHeight = 0
            }
        }
        val anim = ValueAnimator.ofInt(startHeight, endHeight)
        anim.duration = DEFAULT_ANIM_DURATION
        anim.addUpdateListener {
            onAnimViewUpdate(this, it)
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            // Settles the state: collapsing hides the divider and clears isExpanded, expanding
            // sets isExpanded, and both clear isMoving so the next call is accepted.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (animType == COLLAPSING) {
                    isExpanded = false
                    binding.divider.visibility = INVISIBLE
                } else if (animType == EXPANDING) {
                    isExpanded = true
                }
                isMoving = false
                anim.removeAllListeners()
            }

            // Icon and divider change when the animation starts, so the divider is already visible
            // while the card opens.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (animType == COLLAPSING) {
                    binding.thumbnail.setImageResource(R.drawable.ic_expand)
                } else if (animType == EXPANDING) {
                    binding.thumbnail.setImageResource(R.drawable.ic_collpase)
                    binding.divider.visibility = VISIBLE
                }
            }
        })
        anim.start()
        isMoving = true
    }

    private fun initAttributes(context: Context, attrs: AttributeSet) {
        typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandCardView
        )
        val array =
            typedArray ?: return
        try {
            // Reads four attributes by index: 3 for the title, 2 for the subtitle, 0 for the
            // status text and 1 for the icon. The status text is shown at once, and the others
            // wait for onFinishInflate.
            title = array.getString(3)
            subtitle = array.getString(2)
            desc = array.getString(0)
            desc?.let { binding.status.text = it }
            iconDrawable = array.getDrawable(1)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            array.recycle()
        }
    }

    private fun initView(context: Context) {
        // Attaches the layout to this view, so binding exists before initAttributes writes the
        // status text.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.expand_cardview,
            this,
            true
        )
        setOnClickListener {
            onCardClick(this, it)
        }
    }

    fun collapse() {
        // Ignored while an animation runs or when the card is already collapsed.
        if (isMoving) {
            return
        }
        if (!isExpanded) {
            return
        }
        animView(COLLAPSING)
    }

    fun expand() {
        if (isMoving) {
            return
        }
        if(isExpanded) {
            return
        }
        animView(EXPANDING)
    }

    fun finishLoading() {
        binding.thumbnail.setImageResource(R.drawable.ic_success)
        binding.thumbnail.visibility = VISIBLE
        binding.progress.visibility = INVISIBLE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Applies the values read in initAttributes, and any null value leaves its view empty.
        binding.title.text = title
        binding.subtitle.text = subtitle
        binding.badge.setImageDrawable(iconDrawable)
    }

    fun startLoading() {
        binding.thumbnail.visibility = INVISIBLE
        binding.progress.visibility = VISIBLE
    }

    fun setExpandTx(desc: String) {
        binding.status.text = desc
    }

    companion object {
        private const val TAG = "ExpandCardView"
        private const val DEFAULT_ANIM_DURATION = 600L

        private const val COLLAPSING = 0
        private const val EXPANDING = 1

        /**
         * Disabled cards ignore clicks. Otherwise a click toggles between expand and collapse, and
         * each is still subject to the isMoving check.
         */
        fun onCardClick(view: ExpandCardView, v: View?) {
            if (!view.isEnabled) {
                return
            }
            if (view.isExpanded) {
                view.collapse()
            } else {
                view.expand()
            }
        }

        /**
         * Writes each animated height into the status text's ConstraintLayout params. Assigning
         * layoutParams again makes the view lay out with the new height.
         */
        fun onAnimViewUpdate(view: ExpandCardView, it: ValueAnimator) {
            val layoutParams =
                view.binding.status.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = it.animatedValue as Int
            view.binding.status.layoutParams = layoutParams
        }
    }
}

/*
 * A collapsible card with a header (title, subtitle, icon) and a detail text view whose height
 * animates between 1 pixel and its full measured height when the card is tapped. The constructor
 * inflates the bound layout and sets the click handler before it reads the XML attributes. Taps go
 * through onCardClick to expand or collapse. Those calls refuse to start while an animation runs
 * or when the card is already in the requested state; animateExpand updates the expanded and
 * animating flags that they read. showLoading and hideLoading swap the arrow for a progress
 * indicator.
 */
package com.talvitor.server.ctsea.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.databinding.ExpandCardviewBinding

class ExpandCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var title: String? = null
    private var subtitle: String? = null
    private var icon: Drawable? = null
    /**
     * True only once an expand animation has finished, and set back to false when a collapse
     * animation ends, so it still shows the old state while an animation runs.
     */
    private var expanded = false
    /**
     * Set right after start() and cleared in onAnimationEnd; while it is true, expand and collapse
     * return without creating a second animator.
     */
    private var animating = false

    private lateinit var binding: ExpandCardviewBinding

    init {
        // Inflation must come first because readAttributes writes to binding.expandTv, and reading
        // the lateinit binding before it is set would throw.
        inflateLayout(context)
        attrs?.let { readAttributes(context, it) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // readAttributes only stores these attribute values in fields; they reach the views here,
        // after the view has been inflated from XML.
        binding.cardTitle.text = title
        binding.cardSubtitle.text = subtitle
        binding.cardIcon.setImageDrawable(icon)
    }

    fun setExpandTx(desc: String) {
        binding.expandTv.text = desc
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandCardView)

        try {
            title = typedArray.getString(R.styleable.ExpandCardView_title)
            subtitle = typedArray.getString(R.styleable.ExpandCardView_subtitle)
            icon = typedArray.getDrawable(R.styleable.ExpandCardView_icon)
            // Unlike the other attributes, the expand text goes straight into the view and is not
            // kept in a field.
            typedArray.getString(R.styleable.ExpandCardView_expand)?.let { binding.expandTv.text = it }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycling in finally releases the TypedArray even when reading an attribute throws.
            typedArray.recycle()
        }
    }

    private fun inflateLayout(context: Context) {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot set to true, the inflated card layout becomes a child of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.expand_cardview, this, true)
        setOnClickListener { onCardClick(it) }
    }


    // action: 0 collapses the card, 1 expands it
    private fun animateExpand(action: Int) {
        // Measures the text at its current width with unbounded height to get its fully open
        // height, which is where an expand ends and a collapse starts.
        binding.expandTv.measure(
            View.MeasureSpec.makeMeasureSpec(binding.expandTv.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // A collapse runs from measuredHeight down to 1 and an expand runs from 1 up to
        // measuredHeight. For example, with a measured height of 240 px, an expand animates from 1
        // to 240 over 600 ms. Any other action animates from 0 to 0.
        val mAnimatorExpand = ValueAnimator.ofInt(
            when (action) {
                0 -> binding.expandTv.measuredHeight
                1 -> 1
                else -> 0
            }, when (action) {
                0 -> 1
                1 -> binding.expandTv.measuredHeight
                else -> 0
            }
        ).apply {
            duration = 600L
        }
        mAnimatorExpand.addUpdateListener { valueAnimator ->
            val lpExpand = binding.expandTv.layoutParams as ConstraintLayout.LayoutParams
            lpExpand.height = valueAnimator.animatedValue as Int
            binding.expandTv.layoutParams = lpExpand
        }
        mAnimatorExpand.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The arrow flips when the animation starts. The center line is shown before an
                // expand begins but is hidden only after a collapse ends.
                if (action == 0) {
                    binding.cardArrow.setImageResource(R.drawable.xhdpi_card_down)
                } else if (action == 1) {
                    binding.cardArrow.setImageResource(R.drawable.xhdpi_card_up)
                    binding.centerLine.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (action == 0) {
                    expanded = false
                    binding.centerLine.visibility = View.INVISIBLE
                } else if (action == 1) {
                    expanded = true
                }
                animating = false
                // Every call to animateExpand builds a new animator, so the listeners are cleared
                // once it finishes.
                mAnimatorExpand.removeAllListeners()
            }
        })
        mAnimatorExpand.start()
        animating = true
    }

    fun showLoading(){
        binding.cardArrow.visibility = View.INVISIBLE
        binding.pmLoading.visibility = View.VISIBLE
    }

    /**
     * Undoes showLoading: the arrow gets an image again and becomes visible, and the progress
     * indicator is hidden.
     */
    fun hideLoading(){
        binding.cardArrow.setImageResource(2131231005)
        binding.cardArrow.visibility = View.VISIBLE
        binding.pmLoading.visibility = View.INVISIBLE
    }
    fun collapse() {
        if (animating) {
            return
        }

        if (expanded.not()) {
            return
        }

        animateExpand(0)

    }

    fun expand() {
        if (animating) {
            return
        }

        if (expanded) {
            return
        }
        animateExpand(1)
    }


    private fun onCardClick(v: View) {
        // A disabled card ignores taps entirely.
        if (!isEnabled) {
            return
        }

        // The branch reads expanded, which changes only when an animation ends; taps made during
        // an animation are dropped by the animating check in collapse and expand.
        if (expanded) {
            collapse()

        } else {
            expand()
        }
    }
}

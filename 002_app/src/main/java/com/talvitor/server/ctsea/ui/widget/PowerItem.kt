package com.talvitor.server.ctsea.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.talvitor.server.ctsea.R

/**
 * Icon, title and description row. The values come from XML attributes.
 */
class PowerItem  : LinearLayout{
    @DrawableRes
    private var mIconRes = 0

    /**
     * getString returns null when the attribute is absent, and the text then shows empty.
     */
    private var mTitle: String? = ""

    private var mDesc: String? = ""
    private var mIconIv: ImageView? = null
    private var mTitleTv: TextView? = null
    private var mDescTv: TextView? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        init(context,attrs)
    }
    private fun init(context: Context,attrs:AttributeSet?){
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.PowerItem)
        try {
            // Falls back to icon_red_clean when psi_icon is not set.
            mIconRes = typeArray.getResourceId(R.styleable.PowerItem_psi_icon, R.drawable.icon_red_clean)
            mTitle = typeArray.getString(R.styleable.PowerItem_psi_title)
            mDesc = typeArray.getString(R.styleable.PowerItem_psi_desc)
        } finally {
            typeArray.recycle()
        }
        // Inflates the row layout into this view. Child views are looked up only in
        // onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.lbesec_item_power_opt, this, true)
    }

    /**
     * Runs only when this view is inflated from XML. When it is built in code, the views stay null
     * and setDesc has no effect.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mIconIv = findViewById(R.id.item_power_icon)
        mTitleTv = findViewById(R.id.item_power_title)
        mDescTv = findViewById(R.id.item_power_desc)
        mIconIv?.setImageResource(mIconRes)
        mTitleTv?.text = mTitle
        mDescTv?.text = mDesc
    }

    /**
     * No effect before onFinishInflate, because mDescTv is still null then.
     */
    fun setDesc(desc: String) {
        mDescTv?.text = desc
    }
}

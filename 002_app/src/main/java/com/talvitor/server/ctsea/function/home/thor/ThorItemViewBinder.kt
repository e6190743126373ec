/*
 * Binds each ModuleFunction to a row inflated from lbesec_optimze_item_layout: the item's id picks
 * an icon and a rounded background, name and content fill the two texts, and a click hands the
 * item to itemClickListener. onCreateViewHolder builds the row once and can give the title the
 * Abel-Regular font, while every bind sets the data and click listener again.
 */
package com.talvitor.server.ctsea.function.home.thor

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callbacks.ValueCallback
import cleanmodel.ModuleFunction
import com.talvitor.server.ctsea.R
import com.drakeet.multitype.ItemViewBinder
import app.databinding.ImageTextPairBinding

class ThorItemViewBinder(
    val context: Context,
    val itemClickListener: ValueCallback<ModuleFunction>,
    private val useCustomFont: Boolean
) : ItemViewBinder<ModuleFunction, BindingViewHolder<ImageTextPairBinding>>() {
    public override fun onBindViewHolder(holder: BindingViewHolder<ImageTextPairBinding>, item: ModuleFunction) {
        val resId1: Int
        val resId2: Int
        val binding: ImageTextPairBinding = holder.binding
        binding.subtitleText.setText(item.name)
        val id = item.id
        // Ids 0, 2, 4, 6, 7, 17, 18, 4113 and 4114 have icons, and any other id yields -1.
        if (id == 0) {
            resId1 = R.drawable.ic_setting
        } else if (id == 2) {
            resId1 = R.drawable.ic_privacy
        } else if (id == 4) {
            resId1 = R.drawable.ic_contact
        } else if (id != 6) {
            resId1 = if (id == 7) {
                R.drawable.ic_help
            } else if (id == 17) {
                R.drawable.ic_about_us
            } else if (id == 18) {
                R.drawable.ic_app_manager
            } else if (id == 4113) {
                R.drawable.ic_share
            } else if (id != 4114) {
                -1
            } else {
                R.drawable.ic_act
            }
        } else {
            resId1 = R.drawable.ic_faq
        }
        // Skipping -1 leaves whatever image a recycled holder was already showing.
        if (resId1 != -1) {
            binding.icon.setImageResource(resId1)
        }
        // Backgrounds cover the same ids except 4, so id 4 gets an icon but keeps its current
        // background.
        val id2 = item.id
        if (id2 == 0) {
            resId2 = R.drawable.bg_rounded_red
        } else if (id2 == 2) {
            resId2 = R.drawable.bg_rounded_green
        } else if (id2 == 6) {
            resId2 = R.drawable.bg_rounded_blue
        } else if (id2 == 7) {
            resId2 = R.drawable.bg_rounded_yellow
        } else if (id2 == 17) {
            resId2 = R.drawable.bg_rounded_app_blue
        } else if (id2 == 18) {
            resId2 = R.drawable.bg_rounded_app_yellow
        } else if (id2 == 4113) {
            resId2 = R.drawable.bg_rounded_app_pink
        } else {
            resId2 = if (id2 == 4114) {
                R.drawable.bg_rounded_app_red
            } else {
                -1
            }
        }
        if (resId2 != -1) {
            binding.icon.setBackgroundResource(resId2)
        }
        // Null or empty content leaves both the text and the size of titleText as they were.
        if (!TextUtils.isEmpty(item.content)) {
            binding.titleText.setText(item.content)
            // Ids 4114 and 7, and any disabled item, get 12sp text, while the rest get 16sp; unit
            // 2 is TypedValue.COMPLEX_UNIT_SP.
            if (item.id == 4114 || item.id == 7 || !item.enabled) {
                binding.titleText.setTextSize(2, 12f)
            } else {
                binding.titleText.setTextSize(2, 16f)
            }
        }
        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // reports the item it now shows.
        binding.getRoot().setOnClickListener {
            itemClickListener.onValue(item)
        }
    }

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ImageTextPairBinding> {
        // Inflates with the context's inflater rather than the one passed in, and does not attach
        // to parent, which the RecyclerView does itself.
        val inflate: ImageTextPairBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lbesec_optimze_item_layout, parent, false)
        if (useCustomFont) {
            inflate.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "Abel-Regular.ttf"))
        }
        val root = inflate.getRoot()
        return BindingViewHolder(root, inflate)
    }
}

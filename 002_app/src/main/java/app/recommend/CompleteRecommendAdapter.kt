package app.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding2
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity

/**
 * The feature cards of the finish page opened after the feature of type. A card's button opens its
 * feature through app.clean.ui.ClickDispatcher kind 3.
 */
class CompleteRecommendAdapter(
    val activity: NewRecommandActivity,
    val type: CompleteOutRecommendType
) : RecyclerView.Adapter<PermissionViewHolder>() {

    val items: MutableList<CompleteRecommendInfo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        val binding = DataBindingUtil.inflate<ImageTextBinding2>(
            LayoutInflater.from(activity), R.layout.lbesec_item_complete_layout, parent, false
        )
        return PermissionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        val item = items[position]
        holder.clickHandler = item
        holder.binding.icon.setImageResource(item.iconRes)
        holder.binding.detailText.text = item.title
        holder.binding.subtitleText.text = item.content
        holder.binding.titleText.text = item.buttonText
    }

    override fun getItemCount() = items.size
}

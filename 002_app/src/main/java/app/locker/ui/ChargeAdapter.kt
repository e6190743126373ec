/*
 * Builds the rows of a multitype RecyclerView list from AppData items. onCreateViewHolder inflates
 * the row layout, and the holder looks up its four views once. onBindViewHolder then fills in the
 * icon and name, and passes a tap on the row container to the shared listener along with the bound
 * item.
 */
package app.locker.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talvitor.server.ctsea.R
import com.drakeet.multitype.ItemViewBinder
import com.torsavio.library.function.filemanager.utils.ResultCallback
import com.torsavio.library.function.locker.model.AppData

class ChargeAdapter(var listener: ResultCallback<Any?>) :
    ItemViewBinder<AppData, ChargeAdapter.ChargeViewHolder>() {

    class ChargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses !!, so the row layout must contain all four ids, or creating the holder
         * throws.
         */
        var icon: ImageView = itemView.findViewById(R.id.item_first_iv_icon)!!
        var name: TextView = itemView.findViewById(R.id.item_first_tv_name)!!
        var container: ConstraintLayout = itemView.findViewById(R.id.item_first_cl_container)!!
        var chooseIcon: ImageView = itemView.findViewById(R.id.item_first_iv_choose)!!
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ChargeViewHolder {
        return layoutInflater.inflate(R.layout.lbesec_item_first_app, parent, false).let {
            ChargeViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: ChargeViewHolder, item: AppData) {
        holder.icon.setImageDrawable(item.iconDrawable)
        holder.name.text = item.name
        holder.container.setOnClickListener { listener.onResult(item) }

        // The choose icon is reset on every bind because holders are recycled, so a row never
        // keeps the previous item's choose state.
        holder.chooseIcon.setImageResource(R.drawable.choose_off)
    }
}

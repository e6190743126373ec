/*
 * Backs an ExpandableListView of garbage-scan groups. Each group row shows an icon and label by
 * type, and a progress, size or title state. Its single child row holds a 4-column grid of that
 * group's items. groups and children are parallel lists indexed by group position and must be
 * assigned together. Taps on a group's check control reach changedListener through
 * ItemClickListener. Child grids report item events to their CleanItemView, which carries the
 * group index and the same listener.
 */
package app.clean.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.function.clean.garbage.CleanItemType
import com.torsavio.library.function.clean.garbage.GarbageGroup
import com.torsavio.library.function.clean.garbage.GarbageItem

class GarbageExpandableAdapter(
    val context: Context, val changedListener: IndexListener,
) : BaseExpandableListAdapter() {
    /**
     * Each group at index i owns the item list children[i]; a shorter children list throws when
     * that group is drawn.
     */
    var groups: List<GarbageGroup> = ArrayList()
    var children: List<List<GarbageItem>> = ArrayList()
    override fun getGroup(groupPosition: Int): Any {
        return groups[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    /**
     * The return type is nullable, but an index out of range throws rather than returning null.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return children[groupPosition][childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Ids are plain positions, so they change when the lists are reassigned; hence no stable ids.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?,
        parent: ViewGroup?,
    ): View {
        var itemView = convertView
        // A recycled view is reused only when it is already a CheckItemView.
        if (itemView !is CheckItemView) {
            itemView = CheckItemView(context)
        }
        (itemView as CheckItemView).setCheckClickListener(
            ItemClickListener(this, groupPosition),
        )
        val groupItem = groups[groupPosition]
        val itemType = groupItem.type
        // With a null type, the icon and label are not set and may keep values from a recycled
        // row.
        if (itemType != null) {
            when (itemType) {
                CleanItemType.CACHE_GARBAGE -> {
                    itemView.binding.leftIcon.setImageResource(
                        2114453756,
                    )
                    itemView.binding.countText
                        .setText(itemView.resources.getString(2114846770))
                }

                CleanItemType.AD_GARBAGE -> {
                    itemView.binding.leftIcon.setImageResource(2114453754)
                    itemView.binding.countText
                        .setText(itemView.resources.getString(2114846730))
                }

                CleanItemType.UNLOAD_RESIDUE -> {
                    itemView.binding.leftIcon.setImageResource(
                        2114453758,
                    )
                    itemView.binding.countText
                        .setText(itemView.resources.getString(2114847071))
                }

                CleanItemType.INSTALL_PACKAGE -> {
                    itemView.binding.leftIcon.setImageResource(
                        2114453755,
                    )
                    itemView.binding.countText
                        .setText(itemView.resources.getString(2114846893))
                }

                else -> {
                    itemView.binding.leftIcon.setImageResource(
                        2114453757,
                    )
                    itemView.binding.countText
                        .setText(itemView.resources.getString(2114846947))
                }
            }
        }
        // Only state 1 shows a size: totalSize when the group is checked, else size.
        if (groupItem.state == 1) {
            val size = if (groupItem.isChecked) {
                SystemInfo2.formatSize(
                    groupItem.totalSize,
                    true,
                )
            } else {
                SystemInfo2.formatSize(
                    groupItem.size,
                    true,
                )
            }
            itemView.binding.statusText.text = itemView.resources.getString(
                2114846782,
                size,
            )
        }
        // State 0 shows the progress bar, 1 the status text and center icon, and 2 the title. Any
        // other state hides all four.
        itemView.binding.progress.setVisibility(if (groupItem.state == 0) View.VISIBLE else View.GONE)
        itemView.binding.statusText.setVisibility(if (groupItem.state == 1) View.VISIBLE else View.GONE)
        itemView.binding.centerIcon.setVisibility(if (groupItem.state == 1) View.VISIBLE else View.GONE)
        itemView.binding.titleText.setVisibility(if (groupItem.state == 2) View.VISIBLE else View.GONE)
        if (groupItem.isChecked) {
            itemView.binding.statusText.setTextColor(
                itemView.resources.getColor(2114322445),
            )
            itemView.binding.centerIcon.setImageResource(2114453679)
        } else {
            itemView.binding.centerIcon.setImageResource(2114453678)
            itemView.binding.statusText.setTextColor(
                itemView.resources.getColor(2114322483),
            )
        }
        // The expanded look needs isExpanded and a non-empty children list as a whole, not only
        // this group's items.
        val expand = isExpanded && !children.isEmpty()
        itemView.binding.rightIcon.setImageResource(if (expand) 2114453727 else 2114453725)
        itemView.binding.container.setBackgroundResource(if (expand) 2114453601 else 2114453600)
        return itemView
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean,
        convertView: View?, parent: ViewGroup?,
    ): View {
        val itemView: CleanItemView
        val groupChildren = children[groupPosition]
        val listener = changedListener
        if (convertView is CleanItemView) {
            itemView = convertView
        } else {
            itemView = CleanItemView(
                context,
            )
        }

        itemView.groupIndex = groupPosition
        itemView.listener = listener
        // Every bind builds a new GarbageAdapter and grid layout, so no grid state survives
        // recycling.
        val garbageAdapter = GarbageAdapter(itemView.context)
        itemView.binding.recyclerView.layoutManager = GridLayoutManager(
            itemView.context,
            4,
        )
        itemView.binding.recyclerView.adapter = garbageAdapter
        garbageAdapter.items.clear()
        garbageAdapter.items.addAll(groupChildren)
        garbageAdapter.notifyDataSetChanged()
        // The item view receives item events from the grid, tagged through the groupIndex set
        // above.
        garbageAdapter.listener = itemView
        return itemView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // A group with an empty item list is not selectable.
        return !children[groupPosition].isEmpty()
    }

    // Each group shows all of its items in a single grid child
    override fun getChildrenCount(groupPosition: Int): Int {
        // Returns 1 for every group whenever children has any entry, and 0 for all groups when it
        // is empty.
        return if (!children.isEmpty()) 1 else 0
    }
}

/*
 * Reserves a gap around RecyclerView items and paints that gap in one color. getItemOffsets
 * reserves the space. Grids and any layout manager that is not linear get spacing on all four
 * sides, and linear lists get it on the two sides along their scroll axis. onDraw then fills
 * strips with the paint built in init. For a grid it draws strips below the first children and to
 * the right of children not at the column marker; for a linear list it draws one strip after each
 * child across the parent's padded extent. Both methods stop early when no layout manager is
 * attached.
 */
package app.callbacks

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    var spacing: Int,
    color: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Set once in init and never cleared here, yet each drawRect call still checks it for null.
     */
    var paint: Paint? = null

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint!!.color = color
        paint!!.style = Paint.Style.FILL
        // Computed once from spacing, so a later change to the public spacing var moves offsets
        // and strips but leaves this width as it was.
        paint!!.strokeWidth = (spacing * 2).toFloat()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With no layout manager, outRect is left untouched.
        if (parent.layoutManager == null) {
            return
        }
        // GridLayoutManager extends LinearLayoutManager, so the second test is needed to route
        // grids here instead of into the linear branch. With spacing 10, two grid neighbours end
        // up 20 pixels apart and edge items sit 10 pixels from the edge.
        if (parent.layoutManager !is LinearLayoutManager || parent.layoutManager is GridLayoutManager) {
            outRect.set(spacing, spacing, spacing, spacing)
            return
        }
        val layoutManager =
            parent.layoutManager as LinearLayoutManager
        // Only the scroll axis gets space: with spacing 8, horizontal neighbours sit 16 pixels
        // apart and nothing is added above or below.
        if (layoutManager!!.orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(spacing, 0, spacing, 0)
        } else {
            outRect.set(0, spacing, 0, spacing)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (parent.layoutManager == null) {
            return
        }
        if (parent.layoutManager !is LinearLayoutManager || parent.layoutManager is GridLayoutManager) {
            // A manager that is neither linear nor a grid, such as StaggeredGridLayoutManager,
            // still got offsets above but gets no strips, because the cast yields null and the
            // method returns.
            val gridLayoutManager = parent.layoutManager as? GridLayoutManager ?: return
            val childCount = parent.childCount
            var i = 0
            // An item whose index equals maxColIndex gets no vertical strip on its right. Each
            // such item moves the marker on by spanCount.
            var maxColIndex: Int = gridLayoutManager.spanCount - 1
            // With spanCount 3 and 7 children, columnCount is 2, itempostion is 1, lastItemPos is
            // 3 and maxItem is 3, so children 0 to 2 get a strip below. With 2 children, maxItem
            // is 2, taken from childCount because it is under spanCount. itempostion never drops
            // below 1.
            val columnCount = childCount / gridLayoutManager.spanCount
            val itempostion = if (columnCount - 1 >= 1) columnCount - 1 else 1
            val lastItemPos: Int = itempostion * gridLayoutManager!!.spanCount
            val maxItem =
                if (parent.childCount < gridLayoutManager.spanCount) parent.childCount else lastItemPos
            // i indexes the currently attached child views, not adapter positions.
            while (i < childCount) {
                val child: View = parent.getChildAt(i)
                val params: RecyclerView.LayoutParams =
                    child.getLayoutParams() as RecyclerView.LayoutParams
                // The bottom strip runs spacing pixels past the child's right edge, so it meets
                // the vertical strip and fills the corner between them.
                if (i < maxItem) {
                    val top: Int = child.getBottom() + params.bottomMargin
                    val bottom: Int = top + spacing
                    val left: Int = child.getLeft() - params.leftMargin
                    val right: Int =
                        child.getRight() + params.rightMargin + spacing
                    if (paint != null) {
                        c.drawRect(
                            left.toFloat(),
                            top.toFloat(),
                            right.toFloat(),
                            bottom.toFloat(),
                            paint!!
                        )
                    }
                }
                // With spanCount 3, children 2, 5 and 8 hit the marker and get no right strip, and
                // every other child gets one spacing pixels wide.
                if (i != maxColIndex) {
                    val top: Int = child.getTop() - params.topMargin
                    val bottom: Int =
                        child.getBottom() + params.bottomMargin
                    val left: Int = child.getRight() + params.rightMargin
                    val right: Int = left + spacing
                    if (paint != null) {
                        c.drawRect(
                            left.toFloat(),
                            top.toFloat(),
                            right.toFloat(),
                            bottom.toFloat(),
                            paint!!
                        )
                    }
                } else {
                    //最右一行
                    maxColIndex += gridLayoutManager.spanCount
                }
                i++
            }
        } else {
            //以下是兼容线性布局
            val layoutManager =
                parent.layoutManager as LinearLayoutManager
            // Every case other than vertical, that is horizontal, falls to the else branch.
            if (layoutManager!!.orientation == LinearLayoutManager.VERTICAL) {
                // In vertical mode each child gets a strip below it that spans the parent's full
                // padded width.
                val left: Int = parent.getPaddingLeft()
                val right: Int =
                    parent.getMeasuredWidth() - parent.getPaddingRight()
                val childCount: Int = parent.getChildCount()
                var i = 0
                while (i < childCount) {
                    val child: View = parent.getChildAt(i)
                    val params: RecyclerView.LayoutParams =
                        child.getLayoutParams() as RecyclerView.LayoutParams
                    // The strip covers only this child's own bottom offset of spacing pixels.
                    val top: Int = child.getBottom() + params.bottomMargin
                    val bottom: Int = top + spacing
                    if (paint != null) {
                        c.drawRect(
                            left.toFloat(),
                            top.toFloat(),
                            right.toFloat(),
                            bottom.toFloat(),
                            paint!!
                        )
                    }
                    i++
                }
            } else {
                // In horizontal mode each child gets a strip to its right that spans the parent's
                // full padded height.
                val top: Int = parent.getPaddingTop()
                val bottom: Int =
                    parent.getMeasuredHeight() - parent.getPaddingBottom()
                val childCount: Int = parent.getChildCount()
                var i = 0
                while (i < childCount) {
                    val child: View = parent.getChildAt(i)
                    val params: RecyclerView.LayoutParams =
                        child.getLayoutParams() as RecyclerView.LayoutParams
                    // The strip covers only this child's own right offset of spacing pixels.
                    val left: Int = child.getRight() + params.rightMargin
                    val right: Int = left + spacing
                    if (paint != null) {
                        c.drawRect(
                            left.toFloat(),
                            top.toFloat(),
                            right.toFloat(),
                            bottom.toFloat(),
                            paint!!
                        )
                    }
                    i++
                }
            }
        }
    }
}

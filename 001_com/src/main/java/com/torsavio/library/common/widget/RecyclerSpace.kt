/*
 * A RecyclerView item decoration that adds a fixed space around each item and, when given a color
 * or a drawable, paints that gap. getItemOffsets and onDraw both choose by layout manager. A plain
 * LinearLayoutManager gets space on the two sides along its scroll axis; a GridLayoutManager is
 * excluded from that branch even though it extends it. Any other layout manager gets space on all
 * four sides. The color constructors paint with a Paint and the drawable constructor paints with
 * the Drawable, while the space-only constructor leaves both null, so nothing is drawn. For grids,
 * type selects between two drawing routines that differ in which edges they paint.
 */
package com.torsavio.library.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerSpace : RecyclerView.ItemDecoration {

    /**
     * Gap in pixels added to each side, so two neighbouring list items sit 2 × space apart along
     * the axis.
     */
    private var space = 0
    /**
     * The color is copied into the Paint only in the constructor; assigning this property later
     * does not recolor what is drawn.
     */
    var color = Color.WHITE
    private var type = 0 // 网格绘制方式：0 使用 drawGrideView，其他使用 drawGrideview1

    private var mDivider: Drawable? = null
    private var mPaint: Paint? = null

    constructor(space: Int) {
        this.space = space
    }

    constructor(space: Int, color: Int) : this(space) {
        this.color = color
        // Only the color constructors create mPaint; it stays null otherwise, and then the
        // rectangle painting is skipped.
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.color = color
        mPaint!!.style = Paint.Style.FILL
        mPaint!!.strokeWidth = (space * 2).toFloat()
    }

    constructor(space: Int, color: Int, type: Int) : this(space, color) {
        this.type = type
    }

    /**
     * The drawable variant creates no Paint, so only the drawable is painted.
     */
    constructor(space: Int, mDivider: Drawable?) : this(space) {
        this.mDivider = mDivider
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager no offsets are set, and outRect is left unchanged.
        if (parent.layoutManager == null) {
            return
        }

        // GridLayoutManager extends LinearLayoutManager, so it has to be excluded by name to reach
        // the four-sided branch.
        if (parent.layoutManager is LinearLayoutManager && parent.layoutManager !is GridLayoutManager) {
            val linearLayoutManager = parent.layoutManager as LinearLayoutManager
            if (linearLayoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                // For a horizontal list, space goes on the left and right; for example, space = 8
                // leaves 16 px between neighbours.
                outRect.set(space, 0, space, 0)
            } else {
                outRect.set(0, space, 0, space)
            }
        } else {
            outRect.set(space, space, space, space)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        if (parent.layoutManager == null) {
            return
        }

        if (parent.layoutManager is LinearLayoutManager && parent.layoutManager !is GridLayoutManager) {
            val linearLayoutManager = parent.layoutManager as LinearLayoutManager
            val orientation = linearLayoutManager.orientation
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The helpers are named after the direction of the line: a horizontal list is
                // divided by vertical bars, and a vertical list by horizontal bars.
                drawVertical(c, parent)
            } else {
                drawHorizontal(c, parent)
            }
        } else if (type == 0) {
            drawGrideView(c, parent)
        } else {
            drawGrideview1(c, parent)
        }
    }

    //绘制竖直方向的分隔
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.measuredHeight - parent.paddingBottom
        val childSize = parent.childCount
        for (i in 0 until childSize) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Each bar starts just past the child's right margin, is space pixels wide and runs
            // the full padded height of the RecyclerView.
            val left = child.right + params.rightMargin
            val right = left + space
            if (mDivider != null) {
                mDivider!!.setBounds(left, top, right, bottom)
                mDivider!!.draw(canvas)
            }
            if (mPaint != null) {
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mPaint!!)
            }
        }
    }

    //绘制横向方向的分隔
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.measuredWidth - parent.paddingRight
        val childSize = parent.childCount
        for (i in 0 until childSize) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Each bar starts just below the child's bottom margin, is space pixels tall and runs
            // the full padded width of the RecyclerView.
            val top = child.bottom + params.bottomMargin
            val bottom = top + space
            if (mDivider != null) {
                mDivider!!.setBounds(left, top, right, bottom)
                mDivider!!.draw(canvas)
            }
            if (mPaint != null) {
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mPaint!!)
            }
        }
    }

    //绘制Gride布局方向的分隔
    private fun drawGrideview1(canvas: Canvas, parent: RecyclerView) {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val childSize = parent.childCount
        // Every child gets a bar below it and one to its right; each bar is extended by space so
        // that neighbouring bars meet at the corners.
        val spanCount = layoutManager.spanCount
        var i = 0
        while (i < childSize) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            //绘制子view下面的分隔线
            var top = child.bottom + params.bottomMargin
            var bootom = top + space
            var left = child.left - params.leftMargin
            // The line spans the child and the gap on its right.
            var right = child.right + params.rightMargin + space
            if (mDivider != null) {
                mDivider!!.setBounds(left, top, right, bootom)
                mDivider!!.draw(canvas)
            }
            if (mPaint != null) {
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bootom.toFloat(), mPaint!!)
            }
            //绘制子view右边的分隔线
            top = child.top - params.topMargin
            bootom = child.bottom + params.bottomMargin + space
            left = child.right + params.rightMargin
            right = left + space
            if (mDivider != null) {
                mDivider!!.setBounds(left, top, right, bootom)
                mDivider!!.draw(canvas)
            }
            if (mPaint != null) {
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bootom.toFloat(), mPaint!!)
            }
            // Indexes below spanCount are treated as the first row, and i counts visible children
            // rather than adapter positions. For example, with 3 spans the top bar is added for i
            // = 0, 1 and 2.
            if (i < spanCount) {
                //绘制子view上面的分隔线
                top = child.top + params.topMargin
                bootom = top + space
                left = child.left - params.leftMargin
                right = child.right + params.rightMargin + space
                if (mDivider != null) {
                    mDivider!!.setBounds(left, top, right, bootom)
                    mDivider!!.draw(canvas)
                }
                if (mPaint != null) {
                    canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bootom.toFloat(), mPaint!!)
                }
            }
            // i % spanCount == 0 marks the first column, which also gets a left bar; with 3 spans
            // that is i = 0, 3, 6 and so on.
            if (i % spanCount == 0) {
                //绘制子view左边的分隔线
                top = child.top - params.topMargin
                bootom = child.bottom + params.bottomMargin + space
                left = child.left + params.leftMargin
                right = left + space
                if (mDivider != null) {
                    mDivider!!.setBounds(left, top, right, bootom)
                    mDivider!!.draw(canvas)
                }
                if (mPaint != null) {
                    canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bootom.toFloat(), mPaint!!)
                }
            }
            i++
        }
    }

    //绘制Gride布局方向的分隔
    private fun drawGrideView(canvas: Canvas, parent: RecyclerView) {
        var spanCount: Int
        val layoutManager = parent.layoutManager as GridLayoutManager
        val childSize = parent.childCount
        //绘制子view下面的分隔线
        spanCount = if ((parent.childCount / layoutManager.spanCount - 1) < 1) 1 else (parent.childCount / layoutManager.spanCount - 1)
        val rightLine = spanCount * layoutManager.spanCount
        spanCount = if (parent.childCount < layoutManager.spanCount) parent.childCount else rightLine
        //绘制子view右边的分隔线
        var bottomLine = layoutManager.spanCount - 1
        for (i in 0 until childSize) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (i < spanCount) {
                var top = child.bottom + params.bottomMargin
                var bootom = top + space
                var left = child.left - params.leftMargin
                // The bottom bar is extended by space so that it meets the right bar at the
                // corner.
                var right = child.right + params.rightMargin + space
                if (mDivider != null) {
                    mDivider!!.setBounds(left, top, right, bootom)
                    mDivider!!.draw(canvas)
                }
                if (mPaint != null) {
                    canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bootom.toFloat(), mPaint!!)
                }
            }
            if (i != bottomLine) {
                var top = child.top - params.topMargin
                var bootom = child.bottom + params.bottomMargin + space
                var left = child.right + params.rightMargin
                var right = left + space
                if (mDivider != null) {
                    mDivider!!.setBounds(left, top, right, bootom)
                    mDivider!!.draw(canvas)
                }
                if (mPaint != null) {
                    canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bootom.toFloat(), mPaint!!)
                }
            } else {
                bottomLine += layoutManager.spanCount
            }
        }
    }
}

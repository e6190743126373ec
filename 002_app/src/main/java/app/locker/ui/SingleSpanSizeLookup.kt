package app.locker.ui

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Every item takes one grid cell.
 */
class SingleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}

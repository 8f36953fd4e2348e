package ru.talneno.`as`.utils.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a linear list: firstLastOffset (pixels) before the first and after the last item,
 * elementsOffset (pixels) between neighbours, along the list's orientation.
 */
open class BaseRecyclerViewItemDecoration(
    private val firstLastOffset: Int,
    private val elementsOffset: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        val start = if (position == 0) firstLastOffset else elementsOffset
        val end = if (position == itemCount - 1) firstLastOffset else 0
        setOffsets(outRect, parent, start, end)
    }

    protected fun setOffsets(outRect: Rect, parent: RecyclerView, start: Int, end: Int) {
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.left = start
            outRect.right = end
        } else {
            outRect.top = start
            outRect.bottom = end
        }
    }
}

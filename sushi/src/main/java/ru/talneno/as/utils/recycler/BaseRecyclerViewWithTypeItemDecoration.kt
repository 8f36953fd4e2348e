package ru.talneno.`as`.utils.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a linear list whose offsets depend on the item's view type. Items of a type not in
 * the list get no offsets.
 */
class BaseRecyclerViewWithTypeItemDecoration(
    private val viewTypes: List<ViewTypeOffset>
) : BaseRecyclerViewItemDecoration(0, 0) {

    /**
     * Offsets of one view type. addElementsSpacing takes them as dimension resources and turns
     * them into pixels in place.
     */
    class ViewTypeOffset(
        val viewType: Int,
        var firstLastOffset: Int,
        var elementsOffset: Int
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val adapter = parent.adapter ?: return
        val offsets = viewTypes.firstOrNull { it.viewType == adapter.getItemViewType(position) } ?: return
        val start = if (position == 0) offsets.firstLastOffset else offsets.elementsOffset
        val end = if (position == adapter.itemCount - 1) offsets.firstLastOffset else 0
        setOffsets(outRect, parent, start, end)
    }
}

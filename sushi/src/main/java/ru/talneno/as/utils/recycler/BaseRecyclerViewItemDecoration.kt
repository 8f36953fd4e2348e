/*
 * Item decorations that space list items along the layout direction. The base class puts an edge
 * offset before the first item and after the last, and a gap offset before each other item. The
 * typed variant applies the same scheme to each run of consecutive items of one view type. The
 * divider subclass keeps the base offsets and draws a tinted drawable next to items.
 */
package ru.talneno.`as`.utils.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Any other layout manager, or none, counts as vertical; GridLayoutManager extends
 * LinearLayoutManager, so its orientation is used.
 */
private fun RecyclerView.isHorizontal(): Boolean =
    (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

/**
 * Offsets in pixels along the list's direction: firstLastOffset before the first and after the
 * last item, elementsOffset between neighbouring items.
 */
open class BaseRecyclerViewItemDecoration(
    val firstLastOffset: Int,
    val elementsOffset: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val isLast = position == state.itemCount - 1
        // With 3 items, firstLastOffset 16 and elementsOffset 8, item 0 gets 16 before, item 1
        // gets 8 before, and item 2 gets 8 before and 16 after.
        val before = if (position == 0) firstLastOffset else elementsOffset
        // Only the last item gets an offset after it, so each gap holds a single offset.
        val after = if (isLast) firstLastOffset else 0
        if (parent.isHorizontal()) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}

/**
 * Like BaseRecyclerViewItemDecoration, with its own offsets per view type; items of a type not
 * listed get none.
 */
class BaseRecyclerViewWithTypeItemDecoration(
    private val viewTypes: List<ViewTypeOffset>
) : RecyclerView.ItemDecoration() {

    /** Offsets of one view type; given as dimension resources, turned into pixels when added. */
    class ViewTypeOffset(
        val viewType: Int,
        var firstLastOffset: Int,
        var elementsOffset: Int
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val adapter = parent.adapter ?: return
        val type = adapter.getItemViewType(position)
        /**
         * Items whose type is not listed keep zero offsets.
         */
        val offset = viewTypes.firstOrNull { it.viewType == type } ?: return
        /**
         * With types A, A, B and A's offsets 16/8, item 0 gets 16 before, and item 1 gets 8 before
         * and 16 after; B then starts its own run.
         */
        val isFirstOfType = position == 0 || adapter.getItemViewType(position - 1) != type
        /**
         * Neighbours are checked against the adapter's count, not state.itemCount.
         */
        val isLastOfType = position == adapter.itemCount - 1 || adapter.getItemViewType(position + 1) != type
        val before = if (isFirstOfType) offset.firstLastOffset else offset.elementsOffset
        val after = if (isLastOfType) offset.firstLastOffset else 0
        if (parent.isHorizontal()) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}

/**
 * BaseRecyclerViewItemDecoration that also draws the divider drawable, tinted with the divider
 * color, across a vertical list: between items when dividerBetween, above the first and below the
 * last item when dividerAtEdges.
 */
class BaseRecyclerViewItemDecorationWithDivider(
    context: Context,
    firstLastOffset: Int,
    elementsOffset: Int,
    @ColorRes dividerColorRes: Int,
    private val dividerAtEdges: Boolean,
    private val dividerBetween: Boolean,
    @DrawableRes dividerRes: Int
) : BaseRecyclerViewItemDecoration(firstLastOffset, elementsOffset) {

    /**
     * mutate keeps the tint from reaching other users of the same drawable resource.
     */
    private val divider = AppCompatResources.getDrawable(context, dividerRes)?.mutate()?.also {
        DrawableCompat.setTint(it, context.getColor(dividerColorRes))
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        // A drawable with no intrinsic height still draws a one-pixel line.
        val height = divider.intrinsicHeight.coerceAtLeast(1)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val isFirst = position == 0
            val isLast = position == state.itemCount - 1
            // The line is drawn in the strip just above the child, which is where the before
            // offset leaves room.
            if ((isFirst && dividerAtEdges) || (!isFirst && dividerBetween)) {
                divider.setBounds(child.left, child.top - height, child.right, child.top)
                divider.draw(canvas)
            }
            if (isLast && dividerAtEdges) {
                // Drawn just below the last child, in its after offset.
                divider.setBounds(child.left, child.bottom, child.right, child.bottom + height)
                divider.draw(canvas)
            }
        }
    }
}

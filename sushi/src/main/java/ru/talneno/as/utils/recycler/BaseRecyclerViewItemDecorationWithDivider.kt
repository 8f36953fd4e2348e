package ru.talneno.`as`.utils.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a vertical list as BaseRecyclerViewItemDecoration, with a divider drawn in the
 * middle of each gap: between items when dividerBetween, above the first and below the last when
 * dividerAtEdges. The divider is dividerRes tinted with dividerColorRes.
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

    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerRes)?.mutate()?.also {
        DrawableCompat.setTint(it, ContextCompat.getColor(context, dividerColorRes))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val height = divider.intrinsicHeight.coerceAtLeast(1)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val itemCount = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val isFirst = position == 0
            val isLast = position == itemCount - 1
            if ((isFirst && dividerAtEdges) || (!isFirst && dividerBetween)) {
                drawAt(c, divider, left, right, child.top - height, height)
            }
            if (isLast && dividerAtEdges) {
                drawAt(c, divider, left, right, child.bottom, height)
            }
        }
    }

    private fun drawAt(c: Canvas, divider: Drawable, left: Int, right: Int, top: Int, height: Int) {
        divider.setBounds(left, top, right, top + height)
        divider.draw(c)
    }
}

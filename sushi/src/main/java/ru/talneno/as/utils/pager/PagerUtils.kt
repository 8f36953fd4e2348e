/*
 * Extension helpers for ViewPager2: one toggles overscroll on its inner RecyclerView, the other
 * shifts pages so neighbours peek in at the sides.
 */
package ru.talneno.`as`.utils.pager

import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.overscrollMode(enabled: Boolean) = this.apply {
    (getChildAt(0) as RecyclerView).overScrollMode =
        if (enabled) RecyclerView.OVER_SCROLL_IF_CONTENT_SCROLLS
        else RecyclerView.OVER_SCROLL_NEVER
}

fun ViewPager2.setViewPagerLikeCarousel(
    @DimenRes sideDimenRes: Int,
    @DimenRes gapDimenRes: Int,
) {
    val sideDimenPx = resources.getDimension(sideDimenRes).toInt()
    val gapDimenPx = resources.getDimension(gapDimenRes).toInt()

    orientation = ViewPager2.ORIENTATION_HORIZONTAL
    // Unclipped padding and children plus three offscreen pages keep shifted neighbours drawn.
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 3
    setPageTransformer { page, position ->
        val offset = position * -(2 * sideDimenPx + gapDimenPx)
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // RTL pages advance leftward, so the shift is mirrored.
            if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }
}

package ru.talneno.`as`.utils.recycler

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterScroller(val recyclerView: RecyclerView) : LinearSmoothScroller(recyclerView.context) {

    // Moves the target view so that its center lines up with the center of the box
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // Box 0..1000 and view 100..300 give 500 - 200 = 300; each half is an integer division
        // that rounds down.
        return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
    }

    fun scrollTo(targetPosition: Int) {
        // Set before starting, because the layout manager reads the target when the scroll starts.
        setTargetPosition(targetPosition)
        recyclerView.layoutManager?.startSmoothScroll(this)
    }
}

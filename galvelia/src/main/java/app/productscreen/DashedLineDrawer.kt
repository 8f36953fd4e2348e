package app.productscreen

import android.graphics.DashPathEffect

// Draws a dashed circle stroke that fits inside the canvas width.
class DashedLineDrawer(
    val color: Long,
    val width: Float,
    val strokeWidth: Float,
    val dashLength: Float,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Both branches draw the same circle, so kind has no effect on the output.
        when (kind) {
            0 -> {
                val drawScope = p1 as m0.d_2
                val widthPx = drawScope.a0(width)
                // Subtracting half the stroke places the stroke's outer edge at half the width. If
                // a0 gives 40 for width and 4 for strokeWidth, the radius is 18 and the stroke
                // spans 16 to 20.
                val radius = widthPx / 2f - drawScope.a0(strokeWidth) / 2f
                val strokeWidthPx = drawScope.a0(strokeWidth)
                // Dash and gap both use a0(dashLength), and the phase of 0 starts the pattern with
                // a dash.
                val intervals = floatArrayOf(drawScope.a0(dashLength), drawScope.a0(dashLength))
                val pathEffect = k0.i(DashPathEffect(intervals, 0f))
                val stroke = m0.g(strokeWidthPx, 0f, 1, 0, pathEffect, 10)
                m0.d_2.s0(drawScope, color, radius, 0L, stroke, 108)
                return Unit
            }
            else -> {
                val drawScope = p1 as m0.d_2
                val widthPx = drawScope.a0(width)
                val radius = widthPx / 2f - drawScope.a0(strokeWidth) / 2f
                val strokeWidthPx = drawScope.a0(strokeWidth)
                val intervals = floatArrayOf(drawScope.a0(dashLength), drawScope.a0(dashLength))
                val pathEffect = k0.i(DashPathEffect(intervals, 0f))
                val stroke = m0.g(strokeWidthPx, 0f, 1, 0, pathEffect, 10)
                m0.d_2.s0(drawScope, color, radius, 0L, stroke, 108)
                return Unit
            }
        }
    }
}

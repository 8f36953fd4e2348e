/*
 * Builds a tooltip outline with rounded corners and an arrow whose tip is an arc, on the top edge
 * when arrowEndX is true and on the bottom edge otherwise. createOutline reserves spacingY of the
 * height for the arrow and clamps the arrow's horizontal center clear of the corners. It then
 * feeds the body's coordinates to the k_2 path clockwise from the top-left corner, with the tip
 * arc in between, and wraps the result in Outline.Generic.
 */
package app.ui.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import android.graphics.RectF
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import k0.k_2

/**
 * Форма тултипа со скруглёнными углами и стрелкой сверху или снизу.
 */
class TooltipArrowShape(
    val radiusCoerceAtLeast: Float,
    val cornerRadius: Float,
    val spacingX: Float,
    val spacingY: Float,
    val cornerRadiusOrNull: Float?,
    val arrowEndX: Boolean
) : Shape {

    override fun createOutline(
        size: Size, layoutDirection: LayoutDirection, density: Density
    ): Outline {
        val arrowHeight = this.spacingY
        val arrowOnTop = this.arrowEndX
        // With the arrow on top, the body runs from spacingY to the full height and the tip
        // reaches y 0. With the arrow below, the body ends spacingY short and the tip reaches
        // size.height.
        val top: Float = if (arrowOnTop) arrowHeight else 0f
        val localHeight: Float = size.height - (if (arrowOnTop) 0f else arrowHeight)
        val corner = this.radiusCoerceAtLeast
        val arrowWidth = this.spacingX
        val minArrowCenter = corner + arrowWidth
        val width: Float = size.width
        val maxArrowCenter = width - corner - arrowWidth
        // When the corners and arrow do not fit, the range collapses to the middle. Width 30,
        // corner 8 and arrow width 12 give min 20 and max 10, so the center is 15. Width 200 gives
        // a range of 20 to 180, where a null center resolves to 100.
        val safeMin = if (minArrowCenter <= maxArrowCenter) minArrowCenter else width / 2f
        val safeMax = if (minArrowCenter <= maxArrowCenter) maxArrowCenter else width / 2f
        val clampedCenter = (cornerRadiusOrNull ?: (width / 2f)).coerceIn(safeMin, safeMax)
        val path = k_2.a()
        path.i(corner, top)
        val tipRadius = this.cornerRadius
        val internalPath = path.a
        if (arrowOnTop) {
            val arrowTip = top - arrowHeight
            val halfArrowWidth = arrowWidth / 2f
            path.h(clampedCenter - halfArrowWidth, top)
            // The RectF in path.b is created once and reused for each tip arc.
            if (path.b == null) {
                path.b = RectF()
            }
            path.b!!.set(
                clampedCenter - tipRadius,
                arrowTip - tipRadius,
                clampedCenter + tipRadius,
                arrowTip + tipRadius
            )
            // A 120-degree sweep starting at 200 is centered on 270, the upward direction in
            // y-down canvas angles, so it caps the top tip.
            internalPath.arcTo(path.b!!, 200.0f, 120.0f, false)
            path.h(halfArrowWidth + clampedCenter, top)
        }
        path.h(width - corner, top)
        path.k(width, top, width, top + corner)
        path.h(width, localHeight - corner)
        path.k(width, localHeight, width - corner, localHeight)
        if (!arrowOnTop) {
            val bottomArrowTip = arrowHeight + localHeight
            val halfArrowWidth = arrowWidth / 2f
            path.h(halfArrowWidth + clampedCenter, localHeight)
            if (path.b == null) {
                path.b = RectF()
            }
            path.b!!.set(
                clampedCenter - tipRadius,
                bottomArrowTip - tipRadius,
                clampedCenter + tipRadius,
                bottomArrowTip + tipRadius
            )
            // Starting at 20, the sweep is centered on 90, which points down for the bottom tip.
            internalPath.arcTo(path.b!!, 20.0f, 120.0f, false)
            path.h(clampedCenter - halfArrowWidth, localHeight)
        }
        path.h(corner, localHeight)
        path.k(0f, localHeight, 0f, localHeight - corner)
        path.h(0f, top + corner)
        path.k(0f, top, corner, top)
        path.d()
        return Outline.Generic(path = path)
    }
}

/*
 * Draws a dashed line, given as a plain function of a Compose DrawScope so it can be passed
 * wherever a draw lambda is expected. The scope's density converts the dash and gap sizes from Dp
 * to pixels on every draw.
 */
package app.delivery2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class DashedLineDrawer(private val dashWidth: Dp,
                       private val gapWidth: Dp,
                       private val color: Color) : (DrawScope) -> Unit {
    // Draws a horizontal dashed line through the vertical center, as thick as the canvas is high.
    override fun invoke(drawScope: DrawScope) {
        val widthPx = drawScope.size.width
        val centerY = drawScope.size.height / 2f
        val dashSizePx = drawScope.run { dashWidth.toPx() }
        val gapSizePx = drawScope.run { gapWidth.toPx() }
        var currentX = 0f
        // Each dash starts dash plus gap after the previous one. For example, a 4px dash and 2px
        // gap on a 10px width start dashes at 0 and 6. The last dash's end is not clamped to the
        // width.
        while (currentX < widthPx) {
            drawScope.drawLine(
                color = color,
                start = Offset(currentX, centerY),
                end = Offset(currentX + dashSizePx, centerY),
                strokeWidth = drawScope.size.height
            )
            currentX += dashSizePx + gapSizePx
        }
    }
}

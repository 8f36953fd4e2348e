/*
 * Draws a dashed, round-capped half-circle outline. The class is itself a DrawScope function, so
 * it can be passed directly as a draw callback; side chooses which half is drawn and on which
 * canvas edge the circle's center sits.
 */
package app.pizza

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.side.Item

class DashedArcDrawer(
    val side: Item,
    val strokeWidth: Dp,
    val dashLength: Dp,
    val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Radius is the canvas width minus 68dp, converted through Dp so density is respected;
            // e.g. a 300dp-wide canvas gives a 232dp radius.
            val radiusPx = (size.width.toDp() - 68.dp).toPx()
            val diameterPx = radiusPx * 2
            // Angles run clockwise from 3 o'clock, so RIGHT sweeps 270° to 90° through 0° and
            // draws the right half; any other side sweeps through 180° and draws the left half.
            val startAngle = if (side == Item.RIGHT) 270f else 90f

            val arcSize: Size = Size(diameterPx, diameterPx)
            // RIGHT puts the circle's center on the left edge (x = -radius) and any other side
            // puts it on the right edge; y centers it vertically.
            val offset: Offset =
                Offset(
                    x = if (side == Item.RIGHT) -diameterPx / 2 else size.width - diameterPx / 2,
                    y = size.height / 2 - diameterPx / 2
                )
            // Dash and gap both use dashLength.
            val strokeStyle: Stroke =
                Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Round,
                    pathEffect = PathEffect.dashPathEffect(
                        floatArrayOf(dashLength.toPx(), dashLength.toPx()),
                        0f
                    )
                )
            drawArc(
                color,
                startAngle = startAngle,
                sweepAngle = 180f,
                useCenter = false,
                topLeft = offset,
                size = arcSize,
                style = strokeStyle
            )
        }
    }
}

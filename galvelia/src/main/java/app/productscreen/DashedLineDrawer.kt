/*
 * Converts its dp sizes to pixels in the given DrawScope and strokes one circle with equal dash
 * and gap lengths and round caps; both kinds run identical steps.
 */
package app.productscreen

import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

// Draws a dashed circle stroke that fits inside the canvas width.
class DashedLineDrawer(
    val color: Long,
    val width: Float,
    val strokeWidth: Float,
    val dashLength: Float,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 must be a DrawScope or the cast throws; the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val drawScope = p1 as DrawScope
                val widthPx = with(drawScope) { width.dp.toPx() }
                // Half the stroke is subtracted so its outer edge stays within width: width 40 and
                // strokeWidth 4 give radius 20 - 2 = 18, so the stroke spans 16 to 20 from the
                // center.
                val radius = widthPx / 2f - with(drawScope) { strokeWidth.dp.toPx() } / 2f
                val strokeWidthPx = with(drawScope) { strokeWidth.dp.toPx() }
                // One length serves as both dash and gap, so dashLength 5 draws 5 dp on and 5 dp
                // off.
                val intervals = floatArrayOf(with(drawScope) { dashLength.dp.toPx() }, with(drawScope) { dashLength.dp.toPx() })
                val pathEffect = DashPathEffect(intervals, 0f).toComposePathEffect()
                val stroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Round, pathEffect = pathEffect)
                // color is reinterpreted as a packed Compose Color value, so it must hold those
                // bits rather than an ARGB int.
                drawScope.drawCircle(Color(color.toULong()), radius, style = stroke)
                return Unit
            }
            else -> {
                val drawScope = p1 as DrawScope
                val widthPx = with(drawScope) { width.dp.toPx() }
                val radius = widthPx / 2f - with(drawScope) { strokeWidth.dp.toPx() } / 2f
                val strokeWidthPx = with(drawScope) { strokeWidth.dp.toPx() }
                val intervals = floatArrayOf(with(drawScope) { dashLength.dp.toPx() }, with(drawScope) { dashLength.dp.toPx() })
                val pathEffect = DashPathEffect(intervals, 0f).toComposePathEffect()
                val stroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Round, pathEffect = pathEffect)
                drawScope.drawCircle(Color(color.toULong()), radius, style = stroke)
                return Unit
            }
        }
    }
}

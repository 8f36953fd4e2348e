package m0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Facade for the minified DrawScope (androidx.compose.ui.graphics.drawscope); offsets, sizes and radii
 * come packed in longs (x or width in the high 32 bits, y or height in the low, as float bits).
 */
object d_2 {
    /** scope.drawRoundRect(brush, topLeft, size, cornerRadius, style = style) */
    @JvmStatic
    fun N(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, mask: Int) =
        scope.drawRoundRect(brush, Offset(high(topLeft), low(topLeft)), Size(high(size), low(size)),
            CornerRadius(high(cornerRadius), low(cornerRadius)), style = style)

    /** scope.drawRoundRect(color, topLeft, size, cornerRadius, style = style ?: Fill); color as its packed value */
    @JvmStatic
    fun V(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
        scope.drawRoundRect(Color(color.toULong()), Offset(high(topLeft), low(topLeft)), Size(high(size), low(size)),
            CornerRadius(high(cornerRadius), low(cornerRadius)), style = style ?: Fill)

    private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())

    private fun low(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())
}

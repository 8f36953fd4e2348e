@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.vector.parseDp

/**
 * Facade for compose resources' value parsers: dimensionToPx = parseDp, a dimension attribute
 * ("24dp", "12px"...) as Dp, 0 when absent.
 */
object MathUtil {
    @JvmStatic
    fun dimensionToPx(value: String?, density: Density): Dp = value.parseDp(density)
}

package app.ui5

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** R8's merged static holder (Compose ui/foundation modifiers among others); colors as their packed long value. */
object F_2 {
    /** clip(shape) */
    @JvmStatic
    fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** border(width, color, shape) */
    @JvmStatic
    fun m(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
}

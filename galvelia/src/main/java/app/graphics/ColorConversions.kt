package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Facade for Compose's color conversions (androidx.compose.ui.graphics.ColorKt) on a Color's packed
 * value.
 */
object ColorConversions {
    /** Color(value).toArgb() */
    @JvmStatic
    fun toArgb(value: Long): Int = Color(value.toULong()).toArgb()
}

package k0

import androidx.compose.ui.graphics.Color

/**
 * Facade for the static helpers of the value class androidx.compose.ui.graphics.Color, which R8 left
 * under this name; a color is passed as its packed long value.
 */
object r_2 {
    /** color.copy(alpha = alpha) */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** color.hashCode() */
    @JvmStatic
    fun i(color: Long): Int = Color(color.toULong()).hashCode()

    /** color == other */
    @JvmStatic
    fun c(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())
}

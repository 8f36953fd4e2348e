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

    /** Color.DarkGray (Color.Companion constant) */
    @JvmField val c: Long = Color.DarkGray.value.toLong()

    /** Color.Gray (Color.Companion constant) */
    @JvmField val d: Long = Color.Gray.value.toLong()

    /** Color.Unspecified (Color.Companion constant) */
    @JvmField val i: Long = Color.Unspecified.value.toLong()

    /** Color's $stable marker (0: the class is stable) */
    @JvmField val j: Int = 0
}

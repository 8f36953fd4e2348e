package app.graphics

import androidx.compose.ui.graphics.Color

/** Compose's Color as the decompiled code calls it; a color is passed as its packed long value. */
object ColorHolder {
    /** Color's box-impl: the Color of a packed value */
    operator fun invoke(value: Long): Color = Color(value.toULong())

    /** color.copy(alpha = alpha) */
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

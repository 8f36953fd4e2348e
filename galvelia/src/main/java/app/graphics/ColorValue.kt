package app.graphics

import androidx.compose.ui.graphics.Color

/** Compose's Color from its packed value; [DEFAULT] is no colour (transparent). */
object ColorValue {
    val DEFAULT: Color = Color.Transparent

    operator fun invoke(value: Long): Color = Color(value.toULong())
}

package theme

import androidx.compose.ui.graphics.Color
import colors.Palette

/**
 * The colours the stories row reads by role (AppPalette.accent / AppPalette.neutral), taken from
 * the kit's Palette: the accent is the brand red, neutral the text colour of the light and of the
 * dark theme.
 */
object AppPalette {
    val accent = Accent
    val neutral = Neutral

    object Accent {
        val base = Color(Palette.accentB.toULong())
        val bright = Color(Palette.accentB.toULong())
        val light = Color(Palette.accentB.toULong()).copy(alpha = 0.5f)
    }

    object Neutral {
        val light = Color(Palette.grays.shade800.toULong())
        val dark = Color(Palette.grays.shade200.toULong())
    }
}

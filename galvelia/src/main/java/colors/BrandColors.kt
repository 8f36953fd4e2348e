package colors

import androidx.compose.ui.graphics.Color

/**
 * The brand colours as the screens read them (Palette.brand): accent (also main) = the red accent
 * (Palette.accentB), base = what stands on it.
 */
object BrandColors {
    val accent = Color(0xFFED2F30)
    val main get() = accent
    val base = Color.White
}

/**
 * The neutral colours as the screens read them (Palette.neutral): strong = the dark surface;
 * light, medium and dark = the grays' shades 200, 500 and 700.
 */
object NeutralColors {
    val strong = Color(0xFF1F2937)
    val light get() = Color(Palette.grays.shade200.toULong())
    val medium get() = Color(Palette.grays.shade500.toULong())
    val dark get() = Color(Palette.grays.shade700.toULong())
}

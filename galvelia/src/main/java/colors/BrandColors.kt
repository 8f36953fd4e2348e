package colors

import androidx.compose.ui.graphics.Color

/**
 * The brand colours as the screens read them (Palette.brand): accent = the red accent
 * (Palette.accentB), base = what stands on it.
 */
object BrandColors {
    val accent = Color(0xFFED2F30)
    val base = Color.White
}

/** The neutral colours as the screens read them (Palette.neutral): strong = the dark surface. */
object NeutralColors {
    val strong = Color(0xFF1F2937)
}

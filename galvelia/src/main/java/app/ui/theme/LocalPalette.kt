package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The screen's colours as the order result reads them: its background. */
class ScreenPalette(val background: PaletteColor)

class PaletteColor(val color: Color)

val LocalPalette = staticCompositionLocalOf { ScreenPalette(PaletteColor(Color.White)) }

/** Base colours: Default's primary is the content colour on light surfaces. */
class BaseColors(val primary: Color) {
    companion object {
        val Default = BaseColors(Color.Black)
    }
}

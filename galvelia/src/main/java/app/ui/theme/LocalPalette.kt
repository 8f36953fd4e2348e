package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.LocalAppColors
import app.ui.numberinput.NumberInputColors
import colors.Palette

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

/** The quantity input's colours in the current theme: a light (dark) field with the brand's plus and minus. */
@Composable
fun numberInputColors(): NumberInputColors {
    val set = LocalAppColors.current
    return NumberInputColors(
        backgroundColor = Color(set.pick(Palette.grays.shade100, Palette.grays.shade800).toULong()),
        borderColor = null,
        contentColor = Color(set.pick(Palette.blackAndWhite.black, Palette.blackAndWhite.white).toULong()),
        iconPlusColor = Palette.brand.accent,
        iconMinusColor = Palette.brand.accent,
    )
}

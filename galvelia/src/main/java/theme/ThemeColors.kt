package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import app.theme.LocalAppColors
import colors.ColorSet

/** The kit's colour set (the same local as app.theme.LocalAppColors). */
val LocalThemeColors: ProvidableCompositionLocal<ColorSet>
    get() = LocalAppColors

/** The light or the dark colour, as the colour set picks for the current theme. */
fun ColorSet.pick(light: Color, dark: Color): Color =
    Color(pick(light.value.toLong(), dark.value.toLong()).toULong())

package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import colors.ColorDefaults
import colors.ColorSet
import colors.Theme

/**
 * The UI kit's composition locals and typography under the readable names the screens import;
 * they are the kit's own (Pe.g.a / Pe.i.a), which [AppTheme] provides.
 */
typealias AppTypography = Pe.m_2

/** The colour set (EnabledColors in light, DisabledColors in dark; pick(light, dark)). */
@Suppress("UNCHECKED_CAST")
val LocalAppColors: ProvidableCompositionLocal<ColorSet>
    get() = ColorDefaults.lightLocal as ProvidableCompositionLocal<ColorSet>

/** The typography. */
@Suppress("UNCHECKED_CAST")
val LocalAppTypography: ProvidableCompositionLocal<AppTypography>
    get() = Theme.STYLE as ProvidableCompositionLocal<AppTypography>

/** The colour set under the name the decompiled screens read (app.theme.AppColors). */
typealias AppColors = ColorSet

/** The kit's primary shade group (red, as [colors.Palette.primary] names it), by its shades. */
fun ColorSet.primary(): colors.ShadedColors = colors.Palette.shades6

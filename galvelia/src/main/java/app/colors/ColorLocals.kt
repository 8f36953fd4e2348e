package app.colors

import colors.ColorSet
import colors.ColorLocals as KitColorLocals

/** The kit's colour set local (colors.ColorLocals) under the name the cart's parts read. */
object ColorLocals {
    @JvmField
    val colors = KitColorLocals.colors
}

/** The kit's colour set, as the cart's parts read it (its resolve picks the light or dark colour). */
typealias ThemeColors = ColorSet

/** The kit's typography (Pe.m_2): its bodies and headlines by size. */
typealias Typography = Pe.m_2

/** The kit's typography local (app.theme.LocalAppTypography). */
object TypographyLocals {
    val typography get() = app.theme.LocalAppTypography
}

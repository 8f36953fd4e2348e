/*
 * Adapts a two-argument content function into three-argument composable content, selected by
 * variant. Variants 0 and 1 run the same code: they pass the Composer and 0 to content and ignore
 * p1 and p3. Other variants use content's return value as a String label, shown in the title style
 * with a color that depends on the ColorSet.
 */
package app.ui.numberinput

import O.K1_2
import app.theme.AppTypography
import colors.ColorSet
import app.theme.LocalAppTypography
import app.theme.LocalAppColors as LocalColorSet
import colors.Palette

class VisibilityContent(private val content: (Any?, Any?) -> Any?, private val variant: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                content.invoke(composer, 0)
                return Unit
            }

            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                content.invoke(composer, 0)
                return Unit
            }

            else -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when bit 0x10 is set, bit 0x01 is clear and
                // composer.skipping is true.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // content must return a String here, otherwise the cast throws
                    // ClassCastException.
                    val label = content.invoke(composer, 0) as String
                    val style = (composer.consume(LocalAppTypography) as AppTypography).title.medium.medium as androidx.compose.ui.text.TextStyle
                    // The text color comes from the ColorSet's isEnabled() result, not from its
                    // pick helper.
                    val color = if ((composer.consume(LocalColorSet) as ColorSet).isEnabled()) Palette.blackAndWhite.black else Palette.blackAndWhite.white
                    K1_2.b(
                        label,
                        androidx.compose.foundation.layout.a_2.m(d0.m_2.b, 0.0f, 0.0f, 0.0f, 16f, 7),
                        color,
                        0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style,
                        composer, 48, 0, 65528
                    )
                }
                return Unit
            }
        }
    }
}

/*
 * Supplies four pieces of tab-row content, selected by variant and all keyed by the same number.
 * Variants 0 and 3 take the list of tab positions and decorate the tab at index number: variant 0
 * uses a white background, and variant 3 uses a Palette.grays.shade300 background built from a 3f
 * value. Variant 1 shows a plural string whose form and placeholder both come from number. Variant
 * 2 wraps a variant-1 instance with the same number in a card, so the card's text also follows
 * number.
 */
package app.ui.numberinput

import O.K1_2
import O.v1_2
import O.w1_2
import app.cart.resources.CheckoutExtraStrings
import app.ui.util.Cards
import app.theme.AppTypography
import colors.ColorSet
import app.theme.LocalAppTypography
import app.theme.LocalAppColors as LocalColorSet
import colors.Palette

class TabRowContent(private val number: Int, private val variant: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // number must be a valid index into tabPositions, otherwise the lookup throws
                // IndexOutOfBoundsException.
                val tabPositions = p1 as List<*>
                val composer = p2 as androidx.compose.runtime.Composer
                y.r_2.a(
                    androidx.compose.foundation.a_2.b(
                        d0.a_2.e(
                            androidx.compose.foundation.layout.a_2.i(
                                androidx.compose.foundation.layout.c_2.c(w1_2.a(tabPositions[number] as v1_2), 1.0f),
                                4f
                            ),
                            0.0f
                        ),
                        Palette.blackAndWhite.white,
                        G.e_2.b(12)
                    ),
                    composer, 0
                )
                return Unit
            }

            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when bit 0x10 of changed is set, bit 0x01 is clear and
                // composer.skipping is true.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // number both selects the plural form and fills the placeholder. With number
                    // 3, the form for three is chosen and 3 is substituted into it.
                    val label = s3.g.z(
                        CheckoutExtraStrings.deliveryPayment.value as org.jetbrains.compose.resources.PluralStringResource,
                        number,
                        arrayOf<Any?>(number),
                        composer,
                        0
                    )
                    val style = (composer.consume(LocalAppTypography) as AppTypography).body.medium.bold
                    // ColorSet.pick decides between black and white for the text color.
                    val colors = composer.consume(LocalColorSet) as ColorSet
                    val accent = Palette.blackAndWhite
                    K1_2.b(
                        label, null, colors.pick(accent.black, accent.white),
                        0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        style,
                        composer, 0, 0, 65530
                    )
                }
                return Unit
            }

            2 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Same skip rule as variant 1. When skipped, the card and its label are not
                // re-emitted.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cornerRadius = 24f
                    val shape = G.e_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                    val padding = 16f
                    Cards.ASCardBox(
                        null, shape, null,
                        androidx.compose.foundation.layout.a_2.c(padding, padding, padding, 0.0f, 8),
                        Z.d_2.e(-692805413, TabRowContent(number, 1), composer),
                        composer, 24576, 5
                    )
                }
                return Unit
            }

            else -> {
                // Like variant 0, this indexes tabPositions by number and has the same bounds
                // requirement.
                val tabPositions = p1 as List<*>
                val composer = p2 as androidx.compose.runtime.Composer
                y.e_2.d(
                    composer,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.h(w1_2.a(tabPositions[number] as v1_2), 3f),
                            1.0f
                        ),
                        Palette.grays.shade300,
                        k0.n_2.a
                    )
                )
                return Unit
            }
        }
    }
}

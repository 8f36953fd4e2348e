/*
 * Emits the fixed parts of the cart list through a Compose Composer. Each instance is a
 * three-argument function whose kind, set once, picks one branch in invoke. The companion holds
 * one shared instance for each kind from 0 to 4. The scope argument is never read, and changed
 * only feeds the skip guard. Kinds 1 and 2 run identical code, and kind 4 and any unknown kind
 * take the last branch.
 */
package app.cartlist

import androidx.compose.ui.text.TextStyle
import O.K1_2
import androidx.compose.runtime.Composer
import app.cart.resources.CartResources
import app.ui.util.AppHelpers
import colors.ColorDefaults
import colors.ColorSet
import app.theme.LocalAppColors as LocalColors
import colors.LocalTheme
import colors.Palette
import colors.Theme
import theme.Dimens
import y.e0_2

/**
 * Kinds 0 to 3 have their own branches in invoke, and every other value uses the last one.
 */
class CartSectionRenderer(
    @JvmField val kind: Int
) : Function3<Any?, Composer, Int, Unit> {
    companion object {
        @JvmField
        val cardBoxItem = CartSectionRenderer(0)
        @JvmField
        val spacerItem = CartSectionRenderer(1)
        @JvmField
        val dividerItem = CartSectionRenderer(2)
        @JvmField
        val iconItem = CartSectionRenderer(3)
        @JvmField
        val bottomSpacerItem = CartSectionRenderer(4)
    }

    override fun invoke(
        scope: Any?,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // Every branch repeats this guard. When `(changed and 17) == 16` and
                // `composer.skipping` is true, only `composer.skipToGroupEnd()` runs and nothing is drawn.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cart's addition-to-order resource is resolved through the composer and
                    // then passed on with the theme's title style and the primary text color.
                    val text = A4.b_2.C(CartResources.cartAdditionToOrder, composer)
                    // This throws ClassCastException if the theme's title typography, or its c
                    // field, is not of the cast type.
                    val style = ((composer.consume(LocalTheme) as Theme).typography.title as j2.n_2).c as TextStyle
                    val colors = composer.consume(LocalColors) as ColorDefaults
                    // Both the light and the dark value of textPrimary are handed to
                    // colors.resolve below.
                    val textColor: ColorSet = Palette.textPrimary
                    // Apart from the text, the resolved color and the style, every argument is
                    // null, zero or false.
                    K1_2.b(
                        text,
                        null,
                        colors.resolve(textColor.light, textColor.dark),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        65530
                    )
                }
            }

            1 -> {
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2 below repeats this exact call, with the same 16f size.
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(d0.m_2.b, 16f))
                }
            }

            2 -> {
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(d0.m_2.b, 16f))
                }
            }

            3 -> {
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cornerRadius = 24f
                    // Only the first two corner values get the 24f radius, and the other two are
                    // 0.
                    val shape: G.d_2 = G.e_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                    val padding = 16f
                    // Although this instance is named iconItem, it wraps
                    // CartSectionContent.cardBox in a background box, using the shape above and
                    // 16f padding on all four sides.
                    AppHelpers.BoxWithBackground(
                        null,
                        shape,
                        null,
                        e0_2(padding, padding, padding, padding),
                        CartSectionContent.cardBox,
                        composer,
                        27648,
                        5
                    )
                }
            }

            else -> {
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the same call as in kinds 1 and 2, but sized by Dimens.bottomSpacing
                    // instead of 16f.
                    y.e_2.d(
                        composer,
                        androidx.compose.foundation.layout.c_2.e(d0.m_2.b, Dimens.bottomSpacing),
                    )
                }
            }
        }
    }
}

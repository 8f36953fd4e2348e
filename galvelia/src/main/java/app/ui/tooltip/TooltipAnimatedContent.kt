/*
 * Animated-visibility content that resolves the hint message string and the themed body text style
 * during composition. It then passes them to O.K1_2.b together with the Palette.shades4 value and
 * a modifier built on Modifier.
 */
package app.ui.tooltip

import org.jetbrains.compose.resources.StringResource
import M0.TextStyle
import R.Composer
import d0.Modifier
import q.AnimatedVisibilityScope
import resources.StringResources
import style.StyleValue
import colors.Palette
import colors.Theme
import theme.ThemeValues

object TooltipAnimatedContent : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val m = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.d(Modifier, 1f),
            0f, 16f, 0f, 0f, 13
        )
        // Both casts, here and in the style lookup, expect those exact stored types, and any other
        // type throws ClassCastException during composition.
        val text = A4.b_2.C(StringResources.hintMessage.value as StringResource, composer)
        val style = ((composer.k(Theme.style) as ThemeValues)
            .typography.body as StyleValue).value as TextStyle
        O.K1_2.b(
            text, m, Palette.shades4.value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composer, 48, 0, 65528
        )
    }
}

/*
 * Draws the body of a loyalty card in one of two layouts, chosen by which enum entry is invoked.
 * Each entry acts as a function value that takes a scope, a composer and a change mask. invoke
 * wraps the chosen layout in a composable lambda, then calls that lambda directly with the
 * composer it received. Both layouts stack a title, a description and a centered footer in a
 * padded full-width column, and they differ only in which strings and which footer they use.
 */
package loyalty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.util.AppHelpers
import loyalty.LoyaltyResources as ResourceRegistry
import app.compose.support.AnimatedContentLambda
import app.init.ComposeUtils
import androidx.compose.material3.Text as TextDisplay
import app.theme.LocalAppTypography
import app.theme.LocalAppColors
import colors.Palette
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Enum entries are singletons, so the same function object is handed out every time a card body is
 * passed as content.
 */
public enum class LoyaltyCardContent : (Any, AnimatedContentLambda, Int) -> Unit {
    fullWidthCard, halfWidthCard;

    // The first argument is the receiver scope of the ASCardBox content.
    override fun invoke(scope: Any, composer: AnimatedContentLambda, changed: Int) {
        val content: @Composable () -> Unit = {
        if (!((changed and 0x11) == 16 && composer.skipping)) {
            // The compiler requires this when on an enum subject to cover every entry, so adding
            // an entry needs a matching layout branch here.
            when (this) {
                fullWidthCard -> {
                    Column(
                        modifier = Modifier.padding(24.dp).fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The title and description share one color expression but take different
                        // typography styles: the title uses d.a.b and the description uses k.a.a.
                        // The half-width branch repeats this pairing.
                        TextDisplay(
                            text = ComposeUtils.resolveResourceString(ResourceRegistry.fullCardTitle.value, composer),
                            style = composer.consume(LocalAppTypography).d.a.b,
                            color = Color(composer.consume(LocalAppColors).pick(Palette.blackAndWhite.black, Palette.blackAndWhite.white).toULong()),
                        )
                        TextDisplay(
                            text = ComposeUtils.resolveResourceString(ResourceRegistry.fullCardDescription.value, composer),
                            style = composer.consume(LocalAppTypography).k.a.a,
                            color = Color(composer.consume(LocalAppColors).pick(Palette.blackAndWhite.black, Palette.blackAndWhite.white).toULong()),
                        )
                        // The footer comes from LoyaltyComposables and is placed through
                        // AppHelpers.CenteredContainer with a null first argument. The half-width
                        // branch does the same with its own footer.
                        AppHelpers.CenteredContainer(null, LoyaltyComposables.fullWidthCardFooter)
                    }
                }
                halfWidthCard -> {
                    // The modifier order is the reverse of the full-width branch, with
                    // fillMaxWidth before padding. Both orders still give the column's content a
                    // 24dp inset on every side.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        TextDisplay(
                            text = ComposeUtils.resolveResourceString(ResourceRegistry.halfCardTitle.value, composer),
                            style = composer.consume(LocalAppTypography).d.a.b,
                            color = Color(composer.consume(LocalAppColors).pick(Palette.blackAndWhite.black, Palette.blackAndWhite.white).toULong()),
                        )
                        TextDisplay(
                            text = ComposeUtils.resolveResourceString(ResourceRegistry.halfCardDescription.value, composer),
                            style = composer.consume(LocalAppTypography).k.a.a,
                            color = Color(composer.consume(LocalAppColors).pick(Palette.blackAndWhite.black, Palette.blackAndWhite.white).toULong()),
                        )
                        AppHelpers.CenteredContainer(null, LoyaltyComposables.halfWidthCardFooter)
                    }
                }
            }
        } else {
            // When the composer is skipping, skipToGroupEnd keeps what was composed last time
            // instead of rebuilding the column.
            composer.skipToGroupEnd()
        }
        }
        // The body is composable content run with the composer it was given.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

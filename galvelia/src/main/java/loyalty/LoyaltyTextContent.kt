/*
 * Supplies two pieces of loyalty text as enum entries that act as composable functions taking a
 * composer and a change mask. The detailed entry draws a row of start text, a small tinted icon
 * and end text, while the simple entry draws a single text. Each entry wraps its drawing in a
 * composable lambda and calls it directly with the composer it received. All texts share the same
 * typography style and color expression.
 */
package loyalty

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import loyalty.LoyaltyResources as DrawableRegistry
import loyalty.LoyaltyResources as ResourceRegistry
import app.compose.resources.painterResource
import app.compose.support.AnimatedContentLambda
import app.theme.LocalAppTypography
import app.theme.LocalAppColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import colors.Palette
import androidx.compose.material3.Icon as IconDisplay
import androidx.compose.material3.Text as TextDisplay
import app.init.ComposeUtils

/**
 * Unlike LoyaltyCardContent, these entries take no scope argument, so they fit a two-argument
 * content slot.
 */
public enum class LoyaltyTextContent : (AnimatedContentLambda, Int) -> Unit {
    detailed, simple;

    override fun invoke(composer: AnimatedContentLambda, changed: Int) {
        // The lambda captures changed from invoke, so the skip checks below read the caller's
        // mask, not the 1 passed when the lambda is finally called.
        val content: @Composable () -> Unit = {
        when (this) {
            detailed -> {
                // Drawing is skipped only when changed masked with 3 equals 2 and the composer is
                // skipping. A value of changed = 2 can skip, while 0, 1 or 3 always draw.
                if (!((changed and 3) == 2 && composer.skipping)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TextDisplay(
                            text = ComposeUtils.resolveResourceString(ResourceRegistry.rowStartText.value, composer),
                            style = composer.consume(LocalAppTypography).j.a.a,
                            color = Color(composer.consume(LocalAppColors).pick(Palette.blackAndWhite.black, Palette.blackAndWhite.white).toULong()),
                        )
                        // The icon has no content description, so accessibility services do not
                        // announce it. It is 20dp wide and 12dp tall, with 2dp before it and 10dp
                        // after it. Its tint is a fixed palette color, not the themed pick used by
                        // the texts.
                        IconDisplay(
                            painter = painterResource(DrawableRegistry.rowIcon, composer),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 2.dp, end = 10.dp).size(20.dp, 12.dp),
                            tint = Color(Palette.accentB.toULong()),
                        )
                        TextDisplay(
                            text = ComposeUtils.resolveResourceString(ResourceRegistry.rowEndText.value, composer),
                            style = composer.consume(LocalAppTypography).j.a.a,
                            color = Color(composer.consume(LocalAppColors).pick(Palette.blackAndWhite.black, Palette.blackAndWhite.white).toULong()),
                        )
                    }
                } else {
                    // Skipping here keeps the whole row as last composed, icon included.
                    composer.skipToGroupEnd()
                }
            }

            simple -> {
                // This is the same mask test as the detailed branch, so both entries skip under
                // identical conditions.
                if (!((changed and 3) == 2 && composer.skipping)) {
                    TextDisplay(
                        text = ComposeUtils.resolveResourceString(ResourceRegistry.simpleText.value, composer),
                        style = composer.consume(LocalAppTypography).j.a.a,
                        color = Color(composer.consume(LocalAppColors).pick(Palette.blackAndWhite.black, Palette.blackAndWhite.white).toULong()),
                    )
                } else {
                    // The previously composed text is kept as it is.
                    composer.skipToGroupEnd()
                }
            }
        }
        }
        // The body is composable content run with the composer it was given.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/*
 * Builds a list item that shows the active promotion as a card. The card is visible only while the
 * title is not empty, so it fades in and out as the title changes.
 */
package app.model.promo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.PromoInfo
import app.promo.ui.PromoCard

// List item showing the active promo while its title is not empty
internal fun ContentLambda2(
    promotion: PromoInfo,
    onClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    AnimatedVisibility(
        visible = promotion.title.length > 0,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The padding keeps 8 dp above the card and 16 dp below it.
        PromoCard(
            title = promotion.title,
            description = promotion.description,
            onClick = onClick,
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
        )
    }
}

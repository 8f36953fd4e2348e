package app.model.promo

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.PromoInfo
import app.promo.ui.PromoCard

/**
 * The applied promotion as the promotions' grid shows it across the line (kind 1, the one the tree
 * makes): its card, a tap calls [onClick]. A grid item's content (scope, composer, changed).
 */
class PromoBannerContent(
    private val banner: PromoInfo,
    private val onClick: () -> Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = {
        PromoCard(banner.title, banner.description, { onClick() }, Modifier.padding(top = 8.dp, bottom = 16.dp))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }
}

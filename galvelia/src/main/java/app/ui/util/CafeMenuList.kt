package app.ui.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animation.PromoGridContent
import app.model.promo.PromoListState
import app.promotion.Promotion
import app.promo.ui.promoString
import org.jetbrains.compose.resources.stringResource

/** The promotions screen (its restart lambda app.model.promo.PromoScreenLambda calls it by this name). */
object CafeMenuList {
    /**
     * The promo list screen: back, the applied promo's title with cancel and change, or the promo
     * code entry; the promotions' grid (the first commit's: the applied promo's banner, a tap on it
     * changes the code; each promotion's card, a tap opens it), and the cart widget at the bottom.
     */
    @JvmStatic
    @Composable
    fun PromoScreen(
        onPromoCodeClick: () -> Unit,
        state: PromoListState,
        onPromoClick: (Promotion) -> Unit,
        onCancelPromo: () -> Unit,
        onBack: () -> Unit,
        onReplacePromoClick: () -> Unit,
        cartWidget: @Composable () -> Any?,
        modifier: Modifier,
    ) {
        Column(modifier) {
            TextButton(onBack) { Text("←") }
            val active = state.activePromoInfo
            if (active != null) {
                Text(stringResource(promoString("promolist", "promo_applied_title", 62, 51)), Modifier.padding(horizontal = 16.dp))
                TextButton(onCancelPromo) { Text(stringResource(promoString("promolist", "cancel_promo_button", 10, 51))) }
                TextButton(onReplacePromoClick) { Text(stringResource(promoString("promocode", "promo_have_a_promo", 227, 62))) }
            } else {
                TextButton(onPromoCodeClick) { Text(stringResource(promoString("promocode", "promo_have_a_promo", 227, 62))) }
            }
            @Suppress("UNCHECKED_CAST")
            val grid = PromoGridContent(state, onReplacePromoClick, onPromoClick) as LazyGridScope.() -> Unit
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.weight(1f), content = grid)
            cartWidget()
        }
    }
}

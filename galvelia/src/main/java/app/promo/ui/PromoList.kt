package app.promo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.promo.PromoListState
import app.promotion.Promotion
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import util.ResourceReader

/**
 * The promo list screen: back, the cart's active promo (with cancel and change) or the promo code
 * entry, the promotions (a tap opens one), and the cart widget at the bottom.
 */
@Composable
fun PromoList(
    onBack: () -> Unit,
    state: PromoListState,
    onPromoClick: (Promotion) -> Unit,
    onCancelPromo: () -> Unit,
    onPromoCodeClick: () -> Unit,
    onReplacePromoClick: () -> Unit,
    cartWidget: @Composable () -> Unit,
) {
    Column {
        TextButton(onBack) { Text("←") }
        val active = state.activePromoInfo
        if (active != null) {
            Text(stringResource(promoString("promolist", "promo_applied_title", 62, 51)) + ": " + active.title, Modifier.padding(horizontal = 16.dp))
            TextButton(onCancelPromo) { Text(stringResource(promoString("promolist", "cancel_promo_button", 10, 51))) }
            TextButton(onReplacePromoClick) { Text(stringResource(promoString("promocode", "promo_have_a_promo", 227, 62))) }
        } else {
            TextButton(onPromoCodeClick) { Text(stringResource(promoString("promocode", "promo_have_a_promo", 227, 62))) }
        }
        LazyColumn(Modifier.weight(1f)) {
            items(state.promotions, key = { it.uuid }) { promotion ->
                Column(Modifier.fillMaxWidth().clickable { onPromoClick(promotion) }.padding(16.dp)) {
                    Text(promotion.title)
                    Text(promotion.description)
                }
            }
        }
        cartWidget()
    }
}

/** A string of the promo screens' Compose resources (module, key and its place in the file). */
fun promoString(module: String, key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
    "composeResources/galvelia.components.promo.$module.generated.resources/values/strings.commonMain.cvr"))

package app.promo.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.promo.PromoListState
import app.notifications.ui.ItemContent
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
        // Each one as the first commit's list lambda draws it (ItemContent kind 2, the promo card).
        @Suppress("UNCHECKED_CAST")
        val card = ItemContent(state.promotions, onPromoClick as kotlin.jvm.functions.Function1<Any?, Any?>, 2) as @Composable LazyItemScope.(Int) -> Unit
        LazyColumn(Modifier.weight(1f)) {
            items(state.promotions.size, key = { state.promotions[it].uuid }, itemContent = card)
        }
        cartWidget()
    }
}

/** A string of the promo screens' Compose resources (module, key and its place in the file). */
fun promoString(module: String, key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
    "composeResources/galvelia.components.promo.$module.generated.resources/values/strings.commonMain.cvr"))

package app.cartlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.PromoInfo
import app.model.menu.CartItem
import app.model.menu.Product
import app.ui.cart.renderProductModifiers
import app.ui.util.formatNumber
import app.ui2.AnimatedRemovalContent
import org.jetbrains.compose.resources.stringResource

// The cart list's rows (cartListItems; the delivery progress is CheckoutSections'): the products card, the equipment,
// the promo code, the bonuses and the totals.

@Composable
internal fun ProductsHeader(productsCount: Int) {
    Text(stringResource(cartString("cart", 1712, 32)) + " · " + productsCount, Modifier.padding(16.dp))
}

@Composable
internal fun ProductsFooter() {
    Box(Modifier.padding(bottom = 16.dp))
}

/**
 * One cart line: the product and its price, then the first commit's AnimatedRemovalContent (the
 * quantity with − and +, − at one or the bin removes the line; a line being removed offers to keep
 * it, a product in the stop list a replacement).
 */
@Composable
internal fun ItemCard(
    item: CartItem,
    showDivider: Boolean,
    onItemRemove: (String) -> Unit,
    onItemCancelRemove: (String) -> Unit,
    onChangeQuantityProduct: (String, Int) -> Unit,
    onReplaceProduct: (Product) -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(item.product.title)
            Text(stringResource(cartString("cart_cost", 1311, 29), formatNumber(item.totalCost)))
        }
        AnimatedRemovalContent(
            item,
            onReplaceProduct,
            onItemCancelRemove,
            { uuid, quantity -> if (quantity > 0) onChangeQuantityProduct(uuid, quantity) else onItemRemove(uuid) },
            { line -> onItemRemove(line.uuid) },
        )
    }
}

@Composable
private fun Quantity(quantity: Int, onPlus: () -> Unit, onMinus: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onMinus) { Text("−") }
        Text(quantity.toString())
        TextButton(onPlus) { Text("+") }
    }
}

@Composable
internal fun EquipmentHeader() {
    Text(stringResource(cartString("equipment_title", 4706, 95)), Modifier.padding(16.dp))
}

/** An equipment line: its quantity changes like a product's; − at one deletes it. */
@Composable
internal fun EquipmentItem(
    equipment: CartItem,
    index: Int,
    equipments: List<CartItem>,
    onDeleteEquipment: (String) -> Unit,
    onChangeQuantityEquipment: (String, Int) -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(equipment.product.title, Modifier.weight(1f))
        Quantity(equipment.quantity, { onChangeQuantityEquipment(equipment.productUuid, equipment.quantity + 1) }) {
            if (equipment.quantity > 1) onChangeQuantityEquipment(equipment.productUuid, equipment.quantity - 1)
            else onDeleteEquipment(equipment.productUuid)
        }
    }
}

@Composable
internal fun EquipmentFooter() {
    Box(Modifier.padding(bottom = 16.dp))
}

/** The applied promo (its title, and a cancel) or the promo code and promo list buttons. */
@Composable
internal fun PromoBlock(promo: PromoInfo?, onPromoClick: () -> Unit, onPromoListClick: () -> Unit, onCancelPromoValue: () -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        if (promo != null) {
            Text(promo.title)
            TextButton(onCancelPromoValue) { Text(stringResource(cartString("text_close", 6385, 38))) }
        } else {
            TextButton(onPromoClick) { Text(stringResource(cartString("promo_code", 5285, 42))) }
            TextButton(onPromoListClick) { Text(stringResource(cartString("promo", 5391, 29))) }
        }
    }
}

/** Paying with bonuses: the switch, and the bonuses used and added; a tap on the row toggles it. */
@Composable
internal fun BonusBlock(state: CartListState, onToggleBonuses: (Boolean) -> Unit) {
    Row(Modifier.padding(horizontal = 16.dp).clickable { onToggleBonuses(!state.enableBonuses) }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(state.enableBonuses, onToggleBonuses)
        Text(stringResource(cartString("autorubes", 921, 41)) + ": −" + state.bonusesUsed + " / +" + state.bonusesAdded)
    }
}

/**
 * The order's cost: the first commit's card (app.ui.cart.renderProductModifiers over CardBoxContent),
 * with what the cart summary (ComposeLambda kind 2) hands it, while the cart has products.
 */
@Composable
internal fun CartSummary(state: CartListState) {
    if (state.products.isNotEmpty()) {
        val deliveryStatus = state.deliveryStatus
        renderProductModifiers(
            state.totalCost, state.discount, deliveryStatus?.freeDeliveryProgress ?: 0f, deliveryStatus?.deliveryPrice ?: 0f,
            state.bonusesUsed, state.bonusesAdded, state.oldTotal, state.enableBonuses, Modifier.padding(horizontal = 16.dp),
            deliveryStatus?.enableProgress ?: false, currentComposer, 0,
        )
    }
}

@Composable
internal fun CartListFooter() {
    Box(Modifier.padding(bottom = 80.dp))
}

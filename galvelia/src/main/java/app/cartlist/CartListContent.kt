/*
 * Builds the cart screen: a lazy-list extension emits the cart's sections in a fixed order from
 * one CartListState, and a composable wraps that list between a close button and a Next button.
 * State flows in one direction, and every user action is passed back out through the callbacks,
 * which the list forwards by position to the section composables.
 */
package app.cartlist

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.menu.Product
import app.ui.components.ASCardBox
import app.ui.util.CheckoutSections

/**
 * Sections are emitted in this order: delivery progress, products (header, rows, footer),
 * equipment (header, rows, footer), promo, bonuses, summary and list footer. The last four are
 * emitted even when the cart is empty.
 */
internal fun LazyListScope.cartListItems(
    state: CartListState,
    onItemRemove: (String) -> Unit,
    onItemCancelRemove: (String) -> Unit,
    onChangeQuantityProduct: (String, Int) -> Unit,
    onReplaceProduct: (Product) -> Unit,
    onChangeQuantityEquipment: (String, Int) -> Unit,
    onDeleteEquipment: (String) -> Unit,
    onPromoClick: () -> Unit,
    onCancelPromoValue: () -> Unit,
    onPromoListClick: () -> Unit,
    onProgressClick: () -> Unit,
    onToggleBonuses: (Boolean) -> Unit,
) {
    val promoInfo = state.deliveryStatus
    // The progress bar appears only when the delivery status exists and enables it.
    if (promoInfo != null && promoInfo.enableProgress) {
        item {
            // The time, the delivery's price (0 once free), the progress to free delivery and its text.
            CheckoutSections.DeliveryProgressBar(
                promoInfo.deliveryTime,
                promoInfo.deliveryPrice,
                promoInfo.freeDeliveryProgress,
                promoInfo.deliveryProgress,
                onProgressClick as kotlin.jvm.functions.Function0<Any?>,
                Modifier,
                currentComposer,
                0,
            )
            Spacer(Modifier.height(16.dp))
        }
    }
    val productsCount = state.productsCount
    // The check uses productsCount, not the list. For example, if productsCount is 2 and products
    // is empty, the header and rows are skipped but ProductsFooter at 95 is still shown.
    if (productsCount > 0) {
        val products = state.products
        if (products.isNotEmpty()) {
            item {
                ProductsHeader(productsCount)
            }
            // LazyColumn rejects duplicate keys, so rows are first reduced by uuid, keeping the
            // first of each. For example, uuids [a, b, a] become [a, b], and lastIndex is then 1.
            val distinctProducts = products.distinctBy { it.uuid }
            itemsIndexed(
                distinctProducts,
                key = { _, cartItem -> cartItem.uuid },
            ) { index, cartItem ->
                // Only the last row of the card gets rounded bottom corners.
                val shape = if (index == distinctProducts.lastIndex) {
                    RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp)
                } else {
                    RoundedCornerShape(0)
                }
                // The stable uuid key lets animateItem fade rows in and out over 100 ms as they
                // are added or removed.
                ASCardBox(
                    modifier = Modifier.animateItem(
                        fadeInSpec = tween(100),
                        fadeOutSpec = tween(100),
                    ),
                    shape = shape,
                ) {
                    // A row whose totalCost is 0 or less still gets its animated card box and
                    // shape, but nothing is drawn inside it.
                    if (cartItem.totalCost > 0) {
                        ItemCard(
                            cartItem,
                            index != distinctProducts.lastIndex,
                            onItemRemove,
                            onItemCancelRemove,
                            onChangeQuantityProduct,
                            onReplaceProduct,
                        )
                    }
                }
            }
        }
        item {
            ProductsFooter()
        }
    }
    val equipments = state.equipments
    if (equipments.isNotEmpty()) {
        item {
            EquipmentHeader()
        }
        // Equipment is deduplicated by productUuid for the same key rule. The index counts
        // positions in distinctEquipments, while EquipmentItem also receives the full list,
        // duplicates included.
        val distinctEquipments = equipments.distinctBy { it.productUuid }
        itemsIndexed(
            distinctEquipments,
            key = { _, equipment -> equipment.productUuid },
        ) { index, equipment ->
            EquipmentItem(equipment, index, equipments, onDeleteEquipment, onChangeQuantityEquipment)
        }
        item {
            EquipmentFooter()
        }
    }
    val promoState = state.promoInfo
    item {
        PromoBlock(promoState, onPromoClick, onPromoListClick, onCancelPromoValue)
    }
    item {
        BonusBlock(state, onToggleBonuses)
    }
    item {
        CartSummary(state)
    }
    item {
        CartListFooter()
    }
}

/**
 * The cart list screen: a close button (rightAction), the list (cartListItems; the delivery
 * progress's tap is promoCallback) and Next (onCheckoutClick), enabled while the cart has
 * products.
 */
@Composable
internal fun CartListContent(
    state: CartListState,
    promoCallback: () -> Unit,
    onItemRemove: (String) -> Unit,
    onItemCancelRemove: (String) -> Unit,
    onChangeQuantityProduct: (String, Int) -> Unit,
    onDeleteEquipment: (String) -> Unit,
    onChangeQuantityEquipment: (String, Int) -> Unit,
    onCancelPromoValue: () -> Unit,
    onToggleBonuses: (Boolean) -> Unit,
    onCheckoutClick: () -> Unit,
    onPromoClick: () -> Unit,
    onPromoListClick: () -> Unit,
    onReplaceProduct: (Product) -> Unit,
    rightAction: CartAction,
    modifier: Modifier,
) {
    Column(modifier) {
        TextButton({ rightAction.onCheckout(state) }) { Text(stringResource(cartString("text_close", 6385, 38))) }
        // weight(1f) gives the list all the height the two buttons leave, so Next stays at the
        // bottom while the list scrolls.
        LazyColumn(Modifier.weight(1f)) {
            // Arguments are positional, and several callbacks share a type, such as the two
            // (String, Int) -> Unit quantity handlers. Swapping two of them still compiles.
            // promoCallback fills the onProgressClick slot.
            cartListItems(
                state, onItemRemove, onItemCancelRemove, onChangeQuantityProduct, onReplaceProduct,
                onChangeQuantityEquipment, onDeleteEquipment, onPromoClick, onCancelPromoValue, onPromoListClick,
                promoCallback, onToggleBonuses,
            )
        }
        // Next is enabled by productsCount rather than by the products list, matching the gate on
        // the product section above.
        Button(onCheckoutClick, Modifier.fillMaxWidth(), enabled = state.productsCount > 0) {
            Text(stringResource(cartString("next", 5108, 28)))
        }
    }
}

/*
 * Draws the cart as one column: a weighted lazy list holding one text row per product line, then,
 * only when the cart has equipment, a header and one EquipmentItem per entry, then the total cost;
 * under the list sits a full-width Next button. Equipment quantity changes go back through
 * onChangeQuantityEquipment; the item's remove action reuses that callback with quantity 0 for the
 * item's id.
 */
package views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cartlist.CartListState
import app.cartlist.EquipmentHeader
import app.cartlist.EquipmentItem
import app.cartlist.cartString
import cart.checkout.CartSettings
import org.jetbrains.compose.resources.stringResource

/**
 * The cart's lines (ui.screens.ScreenComponent variant 6): its products and their quantities, its
 * equipment with − and + through [onChangeQuantityEquipment] (quantity 0 removes it), the total,
 * and Next through [onNext].
 */
@Composable
fun CartListScreenRoot(
    state: CartListState,
    onNext: () -> Any?,
    settings: CartSettings,
    onChangeQuantityEquipment: (String, Int) -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        // weight(1f) gives the list all the height the button leaves, so the button stays at the
        // bottom however long the list grows.
        LazyColumn(Modifier.weight(1f)) {
            items(state.products) { item ->
                Text(item.product.title + " × " + item.quantity, Modifier.padding(16.dp))
            }
            // With no equipment, neither the header nor any equipment rows are emitted.
            if (state.equipments.isNotEmpty()) {
                item { EquipmentHeader() }
                // Each row gets its index and the whole list, with a removal callback that sends
                // quantity 0 for the given id and the general quantity callback.
                itemsIndexed(state.equipments) { index, equipment ->
                    EquipmentItem(equipment, index, state.equipments, { onChangeQuantityEquipment(it, 0) }, onChangeQuantityEquipment)
                }
            }
            item { Text(stringResource(cartString("cart_cost", 1311, 29), state.totalCost.toString()), Modifier.padding(16.dp)) }
        }
        // Next is disabled while productsCount is 0, so an empty cart can't go forward; whatever
        // onNext returns is discarded.
        Button({ onNext() }, Modifier.fillMaxWidth(), enabled = state.productsCount > 0) {
            Text(stringResource(cartString("next", 5108, 28)))
        }
    }
}

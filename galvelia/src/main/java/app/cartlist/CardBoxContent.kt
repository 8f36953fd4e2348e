/*
 * Renders one cart entry inside a column: the item card with its quantity control, then either a
 * thin divider or, for the final entry, an 8 dp gap. Quantity events reach onAction through
 * ItemActionLambda kind 0, which pairs each value with this item's uuid.
 */
package app.cartlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.ui.CartItemCard
import app.cart.ui.CartItemQuantity
import app.model.menu.CartItem
import app.theme.LocalAppColors
import colors.Palette
import colors.pick

/**
 * Content of one cart card: the item and a divider, or a bottom gap after the last item.
 */
class CardBoxContent(
    private val item: CartItem,
    private val onClick: (CartItem) -> Unit,
    private val index: Int,
    private val items: List<*>,
    private val onAction: (String, Int) -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column {
            CartItemCard(
                item,
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                onClick
            ) {
                // Kind 0 turns each value passed to this lambda into onAction(item.uuid, value as
                // Int).
                CartItemQuantity(item, ItemActionLambda(0, onAction, item))
            }
            // Only position in items matters: with 3 entries, indices 0 and 1 get a divider and
            // index 2 gets the spacer; an empty list has lastIndex -1, so every index draws a
            // divider.
            if (index != items.lastIndex) {
                HorizontalDivider(
                    Modifier.padding(horizontal = 16.dp).fillMaxWidth(1f),
                    0.33.dp,
                    LocalAppColors.current.pick(Palette.outline.lighter, Palette.gray.dark)
                )
            } else {
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

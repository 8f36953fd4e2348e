/*
 * Fills a lazy list with one row per distinct cart item, followed by a single summary row built
 * from the same order and callbacks.
 */
package app.ui.cart

import app.cartlist.CartListState
import app.compose.lambda.TrackedLambda
import app.compose.resources.IndexedLambda
import app.compose.resources.MutableState
import app.compose.LazyListScope
import app.model.menu.CartItem
import app.serial.modules.ListLambda
import app.util.ItemKeyFn

public class CartListContent(
    public val order: CartListState,
    public val items: (Any?, Any?) -> Unit,
    public val expandedState: MutableState<*>,
    public val onCheckout: () -> Unit,
    public val onDismiss: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // Items sharing a uuid collapse to their first occurrence. Any element that is not a
            // CartItem makes the cast throw.
            val products = order.products.distinctBy { (it as CartItem).uuid }
            val keyFn = ItemKeyFn(4)
            // The count, key lambda, list lambda and renderer all share this deduplicated list, so
            // index i means the same item in each.
            items(
                products.size,
                IndexedLambda(9, keyFn, products),
                ListLambda(products, 5),
                TrackedLambda(-1091073711, CartItemsRenderer(products, items, expandedState, 0), true)
            )

            item(
                content = TrackedLambda(
                    -863928809,
                    CartSummaryContent(expandedState, order, onCheckout, onDismiss, 0),
                    true
                )
            )
        }
    }
}

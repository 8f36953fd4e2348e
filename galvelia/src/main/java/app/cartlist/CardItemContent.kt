/*
 * Renders one list row for four different lists from one class, with a kind code fixed by the
 * public constructor used: 0 for cart cards, 1 for catalog headers and product groups, 2 for
 * modifier options, 3 for a plain product list. Each constructor stores its arguments in the same
 * five untyped fields, but in different slots, and invoke casts them back by kind. A slot
 * assignment and the cast that reads it must therefore change together. Callers pass the row
 * index, and nothing is kept between calls.
 */
package app.cartlist

import android.support.v4.media.session.g
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.ProductRow as ProductGroup
import app.catalog.ListRow as ProductRow
import app.catalog.SubcategoryHeader
import app.model.menu.CartItem
import app.model.menu.Product
import app.modifiers.ModifierOptionHandler
import app.nutrition.ModifierRequestResponse as ModifierOption
import app.modifiers.ui.CheckState
import app.ui.components.ASCardBox
import app.ui.components.ModifierOptionRow
import app.ui.components.SubcategoryTitle
import app.theme.LocalAppColors
import colors.Palette
import colors.pick

/**
 * Item content for the cart, catalog, modifier and product lists; [kind] selects the variant.
 */
@Suppress("UNCHECKED_CAST")
class CardItemContent private constructor(
    private val kind: Int,
    private val items: Any,
    private val onClick: Function1<*, *>,
    private val list: Any,
    private val callback: Function<*>
) {

    /**
     * Kind 1 slots: rows in items, the click handler in onClick, the product action in list, the
     * quantity callback in callback.
     */
    constructor(
        rows: ArrayList<ProductRow>,
        onProductClick: (Product) -> Unit,
        onProductAction: (Product) -> Unit,
        onQuantityChange: (Product, Int) -> Unit
    ) : this(1, rows, onProductClick, onProductAction, onQuantityChange)

    /**
     * Kind 0 puts cartItems in items and cards in list; invoke indexes cartItems but takes every
     * last-position decision from cards.
     */
    constructor(
        cartItems: ArrayList<CartItem>,
        cards: List<*>,
        onClick: (CartItem) -> Unit,
        onAction: (String, Int) -> Unit
    ) : this(0, cartItems, onClick, cards, onAction)

    /**
     * Kind 3 swaps slots: the product action goes into items and the products into list, so the
     * else branch reads them crosswise.
     */
    constructor(
        products: List<Product>,
        onProductClick: (Product) -> Unit,
        onProductAction: (Product) -> Unit,
        onQuantityChange: (Product, Int) -> Unit
    ) : this(3, onProductAction, onProductClick, products, onQuantityChange)

    /**
     * Kind 2 slots: the selected option in items, onSelect in onClick, the options in list, the
     * handler in callback.
     */
    constructor(
        options: List<ModifierOption>,
        selected: ModifierOption,
        handler: ModifierOptionHandler,
        onSelect: (ModifierOption) -> Unit
    ) : this(2, selected, onSelect, options, handler)

    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // Only the four constructors can set kind, so the else branch handles exactly kind 3.
        when (kind) {
            0 -> {
                val cartItem = (items as ArrayList<CartItem>)[index]
                val cards = list as List<*>
                // The last card gets rounded bottom corners.
                ASCardBox(
                    shape = if (index == cards.lastIndex) {
                        RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp)
                    } else {
                        // RoundedCornerShape(0) means 0 percent, so every non-final card has
                        // square corners.
                        RoundedCornerShape(0)
                    }
                ) {
                    // CardBoxContent receives the same cards list. With 4 cards, index 3 gets both
                    // the rounded shape and the bottom spacer instead of a divider.
                    CardBoxContent(
                        cartItem,
                        onClick as (CartItem) -> Unit,
                        index,
                        cards,
                        callback as (String, Int) -> Unit
                    )(this)
                }
            }
            1 -> {
                val row = (items as ArrayList<ProductRow>)[index]
                // Rows that are neither a header nor a product group render nothing.
                when (row) {
                    is SubcategoryHeader -> SubcategoryTitle(
                        row.subcategory.name,
                        Modifier.padding(top = 8.dp, bottom = 16.dp).padding(horizontal = 16.dp)
                    )
                    is ProductGroup -> Row(
                        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Every entry gets weight 1f. A group with two products and one other
                        // entry splits the width into three equal cells, and the last cell stays
                        // empty.
                        for (product in row.products) {
                            if (product is Product) {
                                val onProductClick = onClick as (Product) -> Unit
                                val onProductAction = list as (Product) -> Unit
                                // Keyed on both handlers, so the combined click-then-action lambda
                                // keeps its identity across recompositions until either handler
                                // changes.
                                val productAction = remember(onProductClick, onProductAction) {
                                    { item: Product ->
                                        onProductClick(item)
                                        onProductAction(item)
                                    }
                                }
                                val onQuantityChange = callback as (Product, Int) -> Unit
                                // The remembered wrapper is rebuilt only when the quantity
                                // callback changes.
                                val quantityChange = remember(onQuantityChange) {
                                    { item: Product, count: Int -> onQuantityChange(item, count) }
                                }
                                g(
                                    product,
                                    onProductClick,
                                    productAction,
                                    quantityChange,
                                    modifier = Modifier.weight(1f)
                                )
                            } else {
                                // Keeps the remaining cells aligned when the row is not full.
                                Spacer(Modifier.weight(1f))
                            }
                        }
                    }
                }
            }
            2 -> {
                val option = (list as List<ModifierOption>)[index]
                // Stop-list status wins over selection: a stopped option shows STOP even if its id
                // matches the selected one, and a null product counts as not stopped. Otherwise
                // ids, not instances, are compared, so an equal-id copy of the selection shows
                // CHECKED.
                val state = if (option.product?.isInStopList == true) {
                    CheckState.STOP
                } else {
                    if (option.id == (items as ModifierOption).id) CheckState.CHECKED else CheckState.UNCHECKED
                }
                ModifierOptionRow(
                    option,
                    callback as ModifierOptionHandler,
                    onClick as (ModifierOption) -> Unit,
                    state,
                    option.product?.isInStopList ?: false,
                    Modifier.padding(bottom = 8.dp)
                )
            }
            else -> {
                val product = (list as List<Product>)[index]
                val background = LocalAppColors.current.pick(Palette.gray.tone100, Palette.base.black)
                val onProductClick = onClick as (Product) -> Unit
                val onProductAction = items as (Product) -> Unit
                val productAction = remember(onProductClick, onProductAction) {
                    { item: Product ->
                        onProductClick(item)
                        onProductAction(item)
                    }
                }
                // Unlike kind 1, the quantity callback is passed straight through without a
                // remembered wrapper, along with the picked background and fixed dp values.
                g(
                    product,
                    onProductClick,
                    productAction,
                    callback as (Product, Int) -> Unit,
                    background,
                    72.dp,
                    210.dp,
                    Modifier.padding(4.dp)
                )
            }
        }
    }
}

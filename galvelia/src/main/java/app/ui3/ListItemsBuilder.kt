package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.config.item
import app.config.items
import app.order.model.OrderData
import app.ui.cart.OrderRowContent

/**
 * kind 0 fills a column with orders, 1 fills a row with cart items, 2 handles a click by index,
 * and any other value fills a column as is. (Kinds 1 and else, over list content the tree doesn't
 * hold, stand in ListItemsBuilderRest.kt, left out.)
 */
class ListItemsBuilder(
    val items: List<Any?>,
    val onItemClick: (Any?) -> Unit,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * This constructor always gives kind 2, the click-by-index handler.
     */
    constructor(onItemClick: (Any?) -> Unit, items: List<Any?>) : this(items, onItemClick, 2)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val lazyColumn = arg as LazyListScope
                val list = this.items
                // Keep the first item for each id.
                val seen = HashSet<Any?>()
                val distinctItems = ArrayList<Any?>()
                for (element in list) {
                    // Every element must be an OrderData or the cast throws. For example, ids [1,
                    // 2, 1] give two items, the first two.
                    if (seen.add((element as OrderData).uuid)) {
                        distinctItems.add(element)
                    }
                }
                val keySelector = Se.a_2(12)
                val size = distinctItems.size
                val key = R.e_2(12, keySelector, distinctItems)
                val contentType = D.u_2(distinctItems, 8)
                // The item content receives both the deduplicated list and the original list.
                val itemContent = OrderRowContent(distinctItems, list, onItemClick, 2)
                lazyColumn.items(size, key, contentType, composableLambdaInstance(-1091073711, true, itemContent))
                lazyColumn.item(null, b_2.a)
            }
            2 -> {
                val intValue = arg as Int
                // Indexes the full, undeduplicated list. An index outside it throws
                // IndexOutOfBoundsException.
                val item = items[intValue]
                onItemClick.invoke(item)
            }
        }
    }
}

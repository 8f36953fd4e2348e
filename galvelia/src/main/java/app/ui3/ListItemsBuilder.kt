package app.ui3

import A.i
import app.cart.CartItemContent
import app.order.model.OrderData

/**
 * kind 0 fills a column with orders, 1 fills a row with cart items, 2 handles a click by index,
 * and any other value fills a column as is.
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
                val lazyColumn = arg as i
                val list = this.items
                // Keep the first item for each id.
                val seen = HashSet<Any?>()
                val distinctItems = ArrayList<Any?>()
                for (element in list) {
                    // Every element must be an OrderData or the cast throws. For example, ids [1,
                    // 2, 1] give two items, the first two.
                    if (seen.add((element as OrderData).id)) {
                        distinctItems.add(element)
                    }
                }
                val keySelector = Se.a_2(12)
                val size = distinctItems.size
                val key = R.e_2(12, keySelector, distinctItems)
                val contentType = D.u_2(distinctItems, 8)
                // The item content receives both the deduplicated list and the original list.
                val itemContent = Va.h_2(distinctItems, list, onItemClick, 2)
                lazyColumn.o(size, key, contentType, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent))
                i.n(lazyColumn, null, b_2.a, 3)
            }
            1 -> {
                val lazyRow = arg as i
                // Keep the first item for each id.
                val seen = HashSet<Any?>()
                val distinctItems = ArrayList<Any?>()
                for (element in this.items) {
                    // Every element must be a CartItemContent or the cast throws.
                    if (seen.add((element as CartItemContent).id)) {
                        distinctItems.add(element)
                    }
                }
                val keySelector = Se.a_2(14)
                val size = distinctItems.size
                val key = R.e_2(14, keySelector, distinctItems)
                val contentType = D.u_2(distinctItems, 9)
                val itemContent = Xa.d_2(1, distinctItems, onItemClick)
                lazyRow.o(size, key, contentType, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent))
            }
            2 -> {
                val intValue = arg as Int
                // Indexes the full, undeduplicated list. An index outside it throws
                // IndexOutOfBoundsException.
                val item = items[intValue]
                onItemClick.invoke(item)
            }
            else -> {
                val lazyColumn = arg as i
                val list = this.items
                val size = list.size
                val contentType = Mc.d_2(12, list)
                val itemContent = Od.f_2(list, onItemClick, 3)
                // No key is passed and nothing is deduplicated, so duplicate entries are all
                // shown.
                lazyColumn.o(size, null, contentType, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent))
            }
        }
    }
}

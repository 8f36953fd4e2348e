package app.ui3

import A.i
import app.cart.CartItemContent

/**
 * The rest of R8's merged ListItemsBuilder (its order list and click by index build in
 * ListItemsBuilder.kt): a row of cart items and a plain column, over item content the tree doesn't
 * hold (CartItemContent, Xa.d_2, Mc.d_2, Od.f_2).
 */
class ListItemsBuilderRest(
    val items: List<Any?>,
    val onItemClick: (Any?) -> Unit,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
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

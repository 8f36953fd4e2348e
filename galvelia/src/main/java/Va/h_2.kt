package Va

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.model.OrderData
import app.ui.components.ASCardBox
import app.ui3.AsCardBoxContent

/**
 * R8's lambda group of lazy-list item contents; [kind] 2 = a row of the order history: the order at
 * the index in the kit's card box, drawn by the first commit's AsCardBoxContent (the rows make one
 * card down the list: rounded at the first row's top and the last row's bottom).
 */
class h_2(
    private val items: List<Any?>,
    private val allItems: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val kind: Int,
) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        val position = index as Int
        val row: @Composable () -> Unit = {
            val top = if (position == 0) 24.dp else 0.dp
            val bottom = if (position == items.lastIndex) 24.dp else 0.dp
            ASCardBox(Modifier.padding(horizontal = 16.dp), RoundedCornerShape(top, top, bottom, bottom)) {
                Box { AsCardBoxContent(items[position] as OrderData, onItemClick, items, position).invoke(this, currentComposer, 0) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit)(composer, 1)
    }
}

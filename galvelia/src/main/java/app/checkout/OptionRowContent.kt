/*
 * Fills a lazy list with option rows from the LazyListScope it receives, and returns A_2.a. The
 * selected option comes first, then every other option from options, and then an "other option"
 * entry only when showOtherOption is false.
 */
package app.checkout

import O6.A_2
import extras.OtherOptionItem
import app.ui.cart.TagChipContent as ItemContentLambda
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.config.item
import app.config.items
import keys.OptionKey
import model.Option

class OptionRowContent(
    val selectedOption: Option?,
    val options: List<Option>,
    val showOtherOption: Boolean,
    val onOptionClick: ab.a_2,
    val itemContent: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onSelect: ab.a_2
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val lazyListScope = o as LazyListScope

        // Selected option first
        if (selectedOption != null) {
            // The key prefixes the option id, so id 7 gives "selected_7".
            val key = "selected_" + selectedOption.id
            val content = OptionItemContent(showOtherOption, selectedOption, onOptionClick)
            lazyListScope.item(key, composableLambdaInstance(371649915, true, content))
        }

        // Remaining options except the selected one
        val list = options.filter { it != selectedOption }
        val keySelector = OptionKey(1)
        // filter compares options with equals, so every entry equal to selectedOption is dropped.
        // When the selected option is in options, the remaining block has one row fewer.
        val size = list.size
        val key = R.e_2(21, keySelector, list)
        val contentType = D.u_2(list, 12)
        val content = ItemContentLambda(list, itemContent, onSelect, 3)
        lazyListScope.items(size, key, contentType, composableLambdaInstance(-632812321, true, content))

        // The "other option" entry comes last, and only when showOtherOption is false.
        if (!showOtherOption) {
            val otherItem = OtherOptionItem(5, onOptionClick)
            // This row always uses the fixed key "other_option".
            lazyListScope.item("other_option", composableLambdaInstance(-180031502, true, otherItem))
        }

        return A_2.a
    }
}

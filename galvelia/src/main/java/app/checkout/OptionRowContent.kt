package app.checkout

import O6.A_2
import extras.OtherOptionItem
import app.ui.cart.ItemContentLambda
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
        val lazyListScope = o as A.i

        // Selected option first
        if (selectedOption != null) {
            val key = "selected_" + selectedOption.id
            val content = OptionItemContent(showOtherOption, selectedOption, onOptionClick)
            A.i.n(lazyListScope, key, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(371649915, true, content), 2)
        }

        // Remaining options except the selected one
        val list = options.filter { it != selectedOption }
        val keySelector = OptionKey(1)
        val size = list.size
        val key = R.e_2(21, keySelector, list)
        val contentType = D.u_2(list, 12)
        val content = ItemContentLambda(list, itemContent, onSelect, 3)
        lazyListScope.o(size, key, contentType, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, content))

        // The "other option" entry comes last, and only when showOtherOption is false.
        if (!showOtherOption) {
            val otherItem = OtherOptionItem(5, onOptionClick)
            A.i.n(lazyListScope, "other_option", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-180031502, true, otherItem), 2)
        }

        return A_2.a
    }
}

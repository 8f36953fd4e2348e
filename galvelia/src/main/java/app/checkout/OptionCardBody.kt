package app.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.Option

/**
 * The option card's body (its content while the heading's switch is on): the row of option chips
 * as OptionRowContent lays it out (the chosen option first, the others, then the chip that opens
 * the other options). [showSelectedCard] gives the chosen option, [scope] holds the options,
 * [showOtherOption] whether the chosen one is among the other options ([otherContent] opens them);
 * a chip's option goes to [selectedOption] once the focus is cleared ([onShowOtherOption]), then
 * [isAnimatingSelection] (the row scrolling back to its start); the chips get the form's
 * [onOptionSelected] actions; [lazyListState] holds the row's state.
 */
class OptionCardBody(
    val onOptionSelected: ab.u_2,
    val onShowOtherOption: i0.i,
    val showOtherOption: kotlin.jvm.functions.Function0<Any?>,
    val selectedOption: kotlin.jvm.functions.Function1<Any?, Any?>,
    val otherContent: ab.u_2,
    val showSelectedCard: kotlin.jvm.functions.Function0<Any?>,
    val isAnimatingSelection: kotlin.jvm.functions.Function1<Any?, Any?>,
    val scope: MutableState<Any?>,
    val lazyListState: MutableState<Any?>,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            LazyRow(
                state = lazyListState.value as LazyListState,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier,
            ) {
                OptionRowContent(
                    showSelectedCard() as Option?,
                    scope.value as List<Option>,
                    showOtherOption() as Boolean,
                    otherContent,
                    object : kotlin.jvm.functions.Function1<Any?, Any?> {
                        override fun invoke(option: Any?): Any? {
                            i0.i.a(onShowOtherOption)
                            selectedOption(option)
                            return isAnimatingSelection(option)
                        }
                    },
                    onOptionSelected,
                ).invoke(this)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(o2 as Composer, 1)
        return Unit
    }
}

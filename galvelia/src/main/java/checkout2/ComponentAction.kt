package checkout2

import com.arkivanov.decompose.router.stack.navigate
import com.arkivanov.decompose.router.stack.replaceAll

/**
 * The create-order screen's actions; [kind] selects which. Kind 0 (the payment page's failure)
 * shows the result without an order, the failure screen; kind 1 (the result's end) calls the
 * fallback handler; else the screen's back: the top entry goes (pop: StackTrimmer) unless it is
 * the only one.
 */
internal class ComponentAction(private val component: CreateOrderComponentImpl, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> component.childStackSlot.replaceAll(CreateOrderResult(null))
            1 -> component.fallbackHandler()
            else -> component.childStackSlot.navigate(StackTrimmer) { newStack, oldStack -> StackChangeHandler(1)(newStack, oldStack) }
        }
    }
}

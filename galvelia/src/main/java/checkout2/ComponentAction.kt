package checkout2

import com.arkivanov.decompose.router.stack.navigate

/** The create-order screen's back: the top entry goes (pop: StackTrimmer) unless it is the only one. */
internal class ComponentAction(private val component: CreateOrderComponentImpl, private val kind: Int) : () -> Unit {
    override fun invoke() {
        component.childStackSlot.navigate(StackTrimmer) { newStack, oldStack -> StackChangeHandler(1)(newStack, oldStack) }
    }
}

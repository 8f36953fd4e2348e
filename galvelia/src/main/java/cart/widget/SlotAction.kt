package cart.widget

import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss

/**
 * The cart widget's slot actions: kind 0 opens the delivery terms over the widget, kind 1 closes
 * them.
 */
class SlotAction(private val component: CartWidgetComponentImpl, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> component.slotNavigation.activate(DeliveryTerms)
            1 -> component.slotNavigation.dismiss()
        }
    }
}

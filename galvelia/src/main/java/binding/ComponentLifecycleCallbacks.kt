package binding

import app.delivery.CheckoutActions
import app.delivery.DeliveryComponent
import com.arkivanov.essenty.lifecycle.Lifecycle

/**
 * A component's lifecycle callbacks chosen by kind; receiver is the component. Kind 4
 * (DeliveryComponent): on create, its back handler is registered (CheckoutActions 7).
 */
class ComponentLifecycleCallbacks(
    val lifecycle: Lifecycle,
    val receiver: Any,
    val kind: Int,
) : Lifecycle.Callbacks {

    override fun onCreate() {
        when (kind) {
            4 -> CheckoutActions(receiver as DeliveryComponent, 7).invoke()
        }
    }
}

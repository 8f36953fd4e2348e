package binding

import app.delivery.CheckoutActions
import app.delivery.DeliveryComponent
import app.storage2.AppPreferences
import com.arkivanov.essenty.lifecycle.Lifecycle
import firstlaunch.FirstLaunchComponent

/**
 * A component's lifecycle callbacks chosen by kind; receiver is the component. Kind 4
 * (DeliveryComponent): on create, its back handler is registered (CheckoutActions 7). Kind 2
 * (FirstLaunchComponent): on create, the first launch is recorded as over.
 */
class ComponentLifecycleCallbacks(
    val lifecycle: Lifecycle,
    val receiver: Any,
    val kind: Int,
) : Lifecycle.Callbacks {

    override fun onCreate() {
        when (kind) {
            4 -> CheckoutActions(receiver as DeliveryComponent, 7).invoke()
            // The first launch is over once its screens open: the start-up won't show them again.
            2 -> ((receiver as FirstLaunchComponent).storage as AppPreferences).prefs.putBoolean("is_first_launch", false)
        }
    }
}

/*
 * Acts as one callback whose behaviour is picked by kind, bound to a RootComponentImpl. Kind 0
 * renders the root content unless Compose can skip it. Kind 1 reloads each home child and trims
 * each checkout child's stack. Any kind other than 0 and 1 opens a pending deeplink as an
 * order-status screen and then clears it.
 */
package app.ui6

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.root.RootComponentImpl
import app.root.OrderTopFilter
import app.root.StackChangeHandler
import app.home.HomeComponent
import app.home.HomeLoadContinuation
import app.home.LoadTabsCoroutine
import cart.checkout.CheckoutStackTrimmer
import cart.checkout.CheckoutStackDiffCheck
import cart.checkout.CheckoutComponent
import cart.checkout.ChildConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DispatchLambda(
    private val host: RootComponentImpl,
    private val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Content is skipped only when the low two bits of p2 equal 2 and the composer is
                // skipping; p2 = 6 gives 6 and 3 = 2, so a skipping composer jumps to the group
                // end.
                if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    component.RenderableComponents.content(host, Modifier.fillMaxSize(), composer, 0x6)
                }
            }
            1 -> {
                // Reload every home child and navigate every checkout child of the stack.
                host.childStack.value.items.forEach { entry ->
                    (entry.instance as? HomeComponent)?.let { home ->
                        val vm = home.viewModel
                        // The two loads are launched independently, so neither waits for the
                        // other.
                        vm.scope.launch(block = HomeLoadContinuation(vm, null, null))
                        vm.scope.launch(Dispatchers.Default, block = LoadTabsCoroutine(vm, true, null))
                    }
                    (entry.instance as? CheckoutComponent)?.let { checkout ->
                        // The trimmer is written for any stack (it drops the top entry), so it is
                        // taken as this stack's transformer.
                        checkout.childRouter.navigate(
                            CheckoutStackTrimmer.TRIM_DEFAULT as (List<ChildConfig>) -> List<ChildConfig>, CheckoutStackDiffCheck(8)
                        )
                    }
                }
            }
            2 -> {
                // Nothing happens when no deeplink is pending or it maps to no order-status
                // config, and in the second case the deeplink stays set.
                val navRoute = host.deeplink ?: return
                val matchedRoute = RootComponentImpl.toOrderStatusConfig(navRoute) ?: return
                host.navigation.navigate(OrderTopFilter(matchedRoute, 0), StackChangeHandler(3))
                // Cleared only after navigating, so a later call does not open the same deeplink
                // again.
                host.deeplink = null
            }
            else -> {
                val navRoute = host.deeplink ?: return
                val matchedRoute = RootComponentImpl.toOrderStatusConfig(navRoute) ?: return
                host.navigation.navigate(OrderTopFilter(matchedRoute, 0), StackChangeHandler(3))
                host.deeplink = null
            }
        }
    }
}

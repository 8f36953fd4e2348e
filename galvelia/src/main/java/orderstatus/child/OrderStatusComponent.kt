/*
 * Hosts a Decompose child stack of order-status screens that starts at the result screen for the
 * given order uuid and can push a web view on top. child maps each ChildConfig to a screen
 * component, and ChildConfigCompanion's serializer saves the configurations. Content subscribes to
 * the stack, renders the active child and takes over back presses only while more than one screen
 * is stacked.
 */
package orderstatus.child

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import component.RenderableComponent as ComponentHost
import resultsuccess.OrderNavigator
import brands.ProductDepsN
import app.orderstatus2.OrderStatusDeps
import com.arkivanov.decompose.router.stack.pushNew
import app.flow.TaskRunner

/**
 * Hosts the order-status child stack, which starts at the order result screen.
 */
class OrderStatusComponent(
    componentContext: ComponentContext,
    orderUuid: String,
    private val onBack: () -> Unit,

    private val orderContent: OrderNavigator?,
    private val actions: OrderStatusDeps,
    private val scope: ProductDepsN,
) : ComponentContext by componentContext, ComponentHost {

    /**
     * One navigation source shared by the stack and the child factory; the result screen's pushes
     * go through it.
     */
    private val stackSource = StackNavigation<ChildConfig>()
    internal val stack get() = stackSource

    internal val childStack = childStack(
        source = stackSource,
        serializer = ChildConfigCompanion.serializer(),
        initialConfiguration = OrderResult(orderUuid),
        childFactory = ::child,
    )

    /**
     * The result screen gets a close callback that calls orderContent's navigate, and does nothing
     * when orderContent is null, plus a callback that pushes a WebView config built from the URL
     * and title it supplies.
     */
    private fun child(config: ChildConfig, componentContext: ComponentContext): ComponentHost =
        when (config) {
            // Its close leaves the order's screens (orderContent: for the home).
            is OrderResult -> OrderResultComponent(componentContext, config.orderUuid, actions, { orderContent?.navigate() }) { url, title ->
                stackSource.pushNew(WebView(url, title))
            }
            is WebView -> WebViewComponent(componentContext, config.url, config.title)
        }

    @Composable
    override fun Content(modifier: Modifier) {
        val stack by childStack.subscribeAsState()

        // Back handling turns on only above the root; with just the result screen on the stack,
        // back presses pass to other handlers.
        val canGoBack = childStack.value.items.size > 1
        BackHandler(canGoBack) {
            TaskRunner(3, this@OrderStatusComponent).invoke()
        }

        Children(stack) {
            it.instance.Content(modifier)
        }
    }
}

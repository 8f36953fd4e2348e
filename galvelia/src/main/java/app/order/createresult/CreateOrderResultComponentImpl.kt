/*
 * Shows the outcome of creating an order as a Decompose child stack that holds either a success
 * screen or a failure screen. The constructor picks the first screen from orderId, child builds
 * each screen from the repository, delivery context, error text and callbacks, and Content renders
 * the active child through ChildContentLambda with kind 0. System back is caught at top priority
 * and sent to onBack, while popping within the stack is enabled only when the stack has more than
 * one entry.
 */
package app.order.createresult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import component.RenderableComponent
import app.order.delivery.DeliveryContext
import app.order.repository.OrderRepository
import app.ui.navigation.BackHandlerEffect
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackCallback

internal class CreateOrderResultComponentImpl(
    componentContext: ComponentContext,
    orderRepository: OrderRepository,
    deliveryContext: DeliveryContext,
    orderId: String?,
    errorMessage: String,
    onBack: () -> Unit,
    onFinished: () -> Unit
) : RenderableComponent, ComponentContext by componentContext {

    private val orderRepository = orderRepository
    private val deliveryContext = deliveryContext
    private val errorMessage = errorMessage
    private val onBack = onBack
    private val onFinished = onFinished

    init {
        // Intercepts system back with the highest priority.
        val callback = BackCallback(priority = Int.MAX_VALUE) { onBack() }
        // The callback is registered in init and is never unregistered by this class.
        componentContext.backHandler.register(callback)
    }

    private val navigation = StackNavigation<ChildConfig>()

    /**
     * A non-null orderId such as "A1" starts the stack at ResultSuccess("A1"), and null starts it
     * at ResultFailure. The serializer lets the stack's configurations be saved and restored.
     */
    internal val childStack: Value<ChildStack<ChildConfig, RenderableComponent>> = childStack(
        source = navigation,
        serializer = ChildConfigSerializers.serializer(),
        initialConfiguration = if (orderId != null) ResultSuccess(orderId) else ResultFailure,
        childFactory = ::child,
    )

    private fun child(config: ChildConfig, componentContext: ComponentContext): RenderableComponent =
        when (config) {
            is ResultSuccess -> ResultSuccessComponent(componentContext, orderRepository, config.orderId, onFinished)
            // The failure screen gets the constructor's errorMessage, while the success screen gets
            // the order id stored in its config.
            ResultFailure -> ResultFailureComponent(componentContext, deliveryContext, errorMessage, onBack)
        }

    @Composable
    override fun Content(modifier: Modifier) {
        val stack by childStack.subscribeAsState()
        // Reads the stack's current value directly, not the subscribed state above, to decide
        // whether the pop handler is enabled.
        val canGoBack = childStack.value.items.size > 1
        BackHandlerEffect(
            enabled = canGoBack,
            onBack = { navigation.pop() },
        )
        Children(
            stack = stack,
            content = { ChildContentLambda(0, modifier)(it) },
        )
    }
}

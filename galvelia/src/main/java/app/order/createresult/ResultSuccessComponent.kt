package app.order.createresult

import app.order.repository.OrderRepository
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent

/**
 * The result stack's success screen (resultsuccess.ResultSuccessComponent) for an order, built
 * with what the result was given.
 */
internal fun ResultSuccessComponent(
    componentContext: ComponentContext,
    orderRepository: OrderRepository,
    orderId: String,
    onBack: () -> Unit,
): RenderableComponent = resultsuccess.ResultSuccessComponent(
    componentContext, orderId, onBack, orderRepository.permissionManager, orderRepository.resultSuccessDependencies,
    orderRepository.orderStatusFactory, orderRepository.useCase,
)

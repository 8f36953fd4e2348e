package orderstatus

import app.orderstatus2.OrderStatusDeps
import brands.ProductDepsN
import orderstatusapi.OrderStatusComponentFactory

/**
 * The order-status screen's dependencies: the status request and the resources.
 */
class OrderStatusComponentFactoryImpl(
    val orderRepository: OrderStatusDeps,
    val resourceManager: ProductDepsN,
) : OrderStatusComponentFactory

package orders

import app.config.ConfigLambda
import org.koin.core.module.Module

/**
 * Koin module: the order status: DeliveryInfo, ChildDeps, OrderStatusDeps, OrderDependencies. Its definitions are declared by ConfigLambda(14).
 */
object OrdersModule {
    val module: Module = Module(false).also { ConfigLambda(14).invoke(it) }
}

package app.order.repository

import orderstatusapi.OrderStatusComponentFactory
import permissionmanager.PermissionManager
import resultsuccessapi.ResultSuccessDependencies
import usecase.ResultSuccessUseCase

/**
 * What the order result's success screen is built with: the permission manager, its dependencies,
 * the order-status screen's and the use case that leaves the order's screens.
 */
class OrderRepository(
    val permissionManager: PermissionManager,
    val resultSuccessDependencies: ResultSuccessDependencies,
    val orderStatusFactory: OrderStatusComponentFactory,
    val useCase: ResultSuccessUseCase,
)

/*
 * Splits order work between two remote APIs. Preparing, creating, analog lookup, the current order
 * and code resending go to OrdersApi, while status and period calls go to OrdersNewApi. Each
 * method forwards its arguments unchanged and returns the API's result.
 */
package ru.talneno.`as`.data.repository

import javax.inject.Inject
import ru.talneno.`as`.data.entities.remote.request.cart.PrepareRequests
import ru.talneno.`as`.data.remote.api.OrdersApi
import ru.talneno.`as`.data.remote.api.OrdersNewApi

class OrdersRepository @Inject constructor(
    val ordersApi: OrdersApi,
    val ordersNewApi: OrdersNewApi
) {
    suspend fun prepareOrder(requests: PrepareRequests) = ordersApi.prepareWithCart(requests)
    suspend fun createOrder(requests: PrepareRequests) = ordersApi.createWithCart(requests)

    suspend fun getAnalogForProductById(productId: String, pointId: Long) = ordersApi.getAnalogForProductById(productId, pointId)
    suspend fun getCurrentOrder() = ordersApi.getCurrentOrder()

    suspend fun getOrderStatus() = ordersNewApi.getOrderStatus()

    suspend fun getOrderStatusById(orderHash: String) = ordersNewApi.getOrderStatusById(orderHash)

    /**
     * Takes the same PrepareRequests as prepareOrder but sends them to the newer API's period
     * endpoint.
     */
    suspend fun preparePeriodsForPoint(requests: PrepareRequests) = ordersNewApi.preparePeriodsWithCart(requests)
    suspend fun getPeriodsForPoint(deliveryVariant: String) = ordersNewApi.getPeriodsForPoint(deliveryVariant)

    suspend fun resendCode(requests: PrepareRequests) = ordersApi.resendCode(requests)
}

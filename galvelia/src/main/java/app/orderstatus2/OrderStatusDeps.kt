package app.orderstatus2

import app.orderstatus.DeliveryInfo
import app.orderstatus.OrderStatusFetcher
import orderstatus.model.OrderStatusResponse

/**
 * The order-status screen's data: GET order/status for one order (also imported as
 * status.OrderStatusDeps).
 */
class OrderStatusDeps(private val client: DeliveryInfo) {
    suspend fun status(orderId: String): OrderStatusResponse = OrderStatusFetcher(client, orderId).fetch()
}

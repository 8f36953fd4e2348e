/*
 * Holds an immutable snapshot of the order status values, and its data-class equality lets the
 * composer detect a changed state.
 */
package app.orderstatus2

data class OrderStatusState(
    val orderId: Long,
    val timeExpired: Long?,
    val details: List<*>,
    val needUpdate: Boolean,
    val needUpdateTime: Int,
    val textFooter: String,
    val receiptUrl: String?,
    val timer: String,
    val isLoading: Boolean
)

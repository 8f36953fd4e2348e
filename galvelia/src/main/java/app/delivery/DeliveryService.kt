package app.delivery

import app.cart.DeliveryTimeLoader
import app.cart.GetPaymentTypesTask
import app.cart.ServiceHolder
import app.schedule.DeliveryTime
import app.schedule.toDeliveryTime
import cart.models.PaymentTypeResponse

/** What the delivery form loads: the delivery times (cart/periods) and the payment types (cart/available-payment-types). */
class DeliveryService(private val api: ServiceHolder) {
    suspend fun fetchSummary(): Result<DeliveryTime> = runCatching { DeliveryTimeLoader(api).load().toDeliveryTime() }

    suspend fun fetchItemList(): Result<List<PaymentTypeResponse>> = runCatching { GetPaymentTypesTask(api).invokeSuspend() }
}

/*
 * Places an order for a ClickAction owner. It fetches the order response on Dispatchers.IO,
 * reports an OrderCreatedEvent, calls the cart store's launchRequest, and then hands the uuid to
 * the payment callback when a payment method is present, or to onOrderResult otherwise. Any other
 * failure also calls launchRequest and reports a null uuid with the ApiException error code, if
 * there is one.
 */
package app.connection

import app.checkout2.OrderCreatedEvent
import network.ApiException
import app.order.ClickAction
import createorder.CreateOrderResponse
import app.util.launchRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendEventAction(
    private val owner: ClickAction,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val repository = owner.orderRepository
            val result = withContext(Dispatchers.IO) {
                repository.fetch()
            }
            logOrderCreated(result)
            finishOrderRequest()
            val paymentPayload = result.paymentMethod
            val uuid = result.uuid
            if (paymentPayload != null) {
                owner.onPaymentRequired(paymentPayload, uuid)
            } else {
                owner.onOrderResult(uuid, null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The error code is null for failures that are not an ApiException.
            val errorCode = (e as? ApiException)?.errorCode
            finishOrderRequest()
            owner.onOrderResult(null, errorCode)
        }
    }

    private fun logOrderCreated(response: CreateOrderResponse) {
        owner.reporter.report(OrderCreatedEvent(
            orderId = response.uuid,
            message = response.message,
            paymentMethod = owner.paymentMethod.name
        ))
    }

    private fun finishOrderRequest() {
        owner.cartStore.launchRequest()
    }
}

/*
 * Loads the two lists the delivery form needs, concurrently, and writes them into the store state
 * in one update. Both requests start with async in the caller's scope before either is awaited. If
 * either one throws, await rethrows and the state stays as it was.
 */
package app.delivery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import payment.CardPaymentMethod
import payment.CashPaymentMethod
import payment.OnlinePaymentMethod
import payment.OtherPaymentMethod

/**
 * Created with the store whose state it fills.
 */
internal class DeliveryLoadAction(
    private val store: DeliveryStore
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val paymentTypesRequest = scope.async { DeliveryTimeContinuation(store)(this) }
        val deliveryTimesRequest = scope.async { DeliveryPeriodContinuation(store)(this) }
        // Awaiting one after the other still lets both requests run at the same time, since both
        // were started above.
        val paymentTypes = paymentTypesRequest.await()
        val deliveryTimes = deliveryTimesRequest.await()
        // nearestPeriod puts the nearest time first, followed by the available times. For example,
        // nearest A and available [B, C] give [A, B, C].
        store.mutableState.update { state ->
            state.copy(
                deliveryTime = deliveryTimes,
                nearestPeriod = listOf(deliveryTimes.nearestTime) + deliveryTimes.availableTimes,
                // Known payment type ids map to fixed methods, any other id keeps its own name
                paymentMethodList = paymentTypes.map { paymentType ->
                    when (paymentType.id) {
                        "d894cecf-6994-11f0-b3c2-fa163e9b22f3" -> CashPaymentMethod
                        "d894cdb8-6994-11f0-b3c2-fa163e9b22f3" -> CardPaymentMethod
                        "d894c931-6994-11f0-b3c2-fa163e9b22f3" -> OnlinePaymentMethod
                        else -> OtherPaymentMethod(paymentType.id, paymentType.name)
                    }
                },
            )
        }
    }

}

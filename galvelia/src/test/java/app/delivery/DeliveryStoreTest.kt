package app.delivery

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import payment.OtherPaymentMethod
import java.time.Duration
import testing.Backend

/**
 * The delivery form's store: it loads the delivery times and payment types and follows the cart, a
 * chosen time goes to the cart's checkout data, and so does a chosen payment type (one the server
 * refuses is shown).
 */
class DeliveryStoreTest : Backend() {
    override val step: Duration = Duration.ofMillis(50)
    override val pause = 20L

    @Test
    fun picksADeliveryTimeAndAPaymentType() {
        runBlocking { addToCart(1) }
        val store = DeliveryStore(cart, errors, analytics)

        runBlocking { ResetAndSubmitAction(store)(this) }
        val state = store.state.value
        assertEquals(listOf("Картой онлайн", "Картой курьеру", "Наличными"), state.paymentMethodList.map { (it as OtherPaymentMethod).actualName })
        val time = state.nearestPeriod[2]
        store.onDeliveryDatetimeSelected(time)
        waitFor { cart.state.value?.deliveryDatetime == time.date }

        var done = false
        store.mutableState.update { it.copy(paymentTypeUuid = "pay-cash") }
        store.commit({ done = true }, true)
        waitFor { done }
        assertEquals("pay-cash", cart.state.value?.paymentTypeUuid)
        assertEquals(time.date, cart.state.value?.deliveryDatetime)
        assertEquals(450f, store.state.value.cartInfo.total)

        store.mutableState.update { it.copy(paymentTypeUuid = "pay-none") }
        store.commit({ done = false }, true)
        waitFor { reportedErrors.isNotEmpty() }
        assertEquals(listOf<Any?>("Неизвестный способ оплаты"), reportedErrors)
        assertEquals(true, done)
    }

    /**
     * A comment typed before any time is chosen keeps the nearest time, and an address chosen after
     * the form showed a cart without one appears on the form.
     */
    @Test
    fun aCommentKeepsTheNearestTimeAndALaterAddressReachesTheForm() {
        runBlocking { addToCart(1) }
        val store = DeliveryStore(cart, errors, analytics)
        runBlocking { ResetAndSubmitAction(store)(this) }

        store.onCommentChange("Позвонить за час")
        waitFor { cart.state.value?.comment == "Позвонить за час" }
        assertEquals(false, cart.state.value!!.enableDeliveryDatetime)
        waitFor { store.state.value.address == null }

        runBlocking { pickUpAtP11(); cart.syncCart() }
        waitFor { store.state.value.address != null }
    }
}

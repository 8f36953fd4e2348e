package app.order

import app.checkout2.OrderCreatedEvent
import app.orderstatus.DeliveryInfo
import app.orderstatus.OrderStatusFetcher
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import payment.PaymentMethod
import repository.OrderRepository
import testing.Backend

/**
 * Order creation as the checkout starts it: an empty cart is refused with the server's message; a
 * cart with a product, a pickup cafe and cash payment becomes an order, the cart is loaded again
 * (empty), and the order's status is what the server tells of that order; an order paid online
 * goes to its payment page.
 */
class CreateOrderTest : Backend() {
    override val pause = 20L

    @Test
    fun createsTheOrderAndReadsItsStatus() {
        signIn()

        var result: Pair<String?, String?>? = null
        fun createOrder() {
            result = null
            val lifecycle = LifecycleRegistry().apply { resume() }
            ClickAction(DefaultComponentContext(lifecycle), OrderRepository(cache), cart, PaymentMethod.Cash,
                { url, uuid -> result = url to uuid }, { uuid, error -> result = uuid to error }, analytics)
            waitFor { result != null }
        }

        createOrder()
        assertEquals(null to "Корзина пуста", result)
        waitFor { cart.state.value != null }

        runBlocking { fillCartForPickup("pay-cash") }
        createOrder()
        val orderUuid = result!!.first!!
        assertEquals(null, result!!.second)
        assertEquals(orderUuid, (events.last() as OrderCreatedEvent).orderId)
        waitFor { cart.state.value?.products?.isEmpty() == true }

        val status = runBlocking { OrderStatusFetcher(DeliveryInfo(cache), orderUuid).fetch() }
        assertTrue(status.details.any { it.value == "900 ₽" })

        // paid online: the payment page comes first, for the new order
        runBlocking {
            addToCart(1)
            payBy("pay-card")
        }
        createOrder()
        assertEquals(server.baseUrl() + "payment/page?order=" + result!!.second, result!!.first)
        assertTrue(result!!.second != orderUuid)
    }
}


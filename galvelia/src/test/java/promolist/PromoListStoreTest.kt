package promolist

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.Backend

/**
 * The cart's promotion list: the backend's promotions; a tapped one the cart can't take reports
 * the server's reason, one it can take discounts the cart and shows as the applied one.
 */
class PromoListStoreTest : Backend() {
    @Test
    fun appliesATappedPromotion() {
        runBlocking { addToCart(2) }
        val store = PromoListStore(cart, errors)
        fun state() = store.stateFlow.value
        waitFor { state().promotions.isNotEmpty() && !state().isLoading }
        val (welcome, pizza) = state().promotions

        store.accept(pizza)
        waitFor { reportedErrors.isNotEmpty() }
        assertEquals(listOf<Any?>("Промокод действует для заказа от 1000 ₽"), reportedErrors)

        store.accept(welcome)
        waitFor { state().promotions.any { it.isActive } && !state().isLoading }
        assertEquals(listOf("pa-1"), state().promotions.filter { it.isActive }.map { it.uuid })
        assertEquals(810f, cart.state.value!!.cart!!.total)
    }
}

package app.cartlist

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import testing.Backend

/**
 * The cart list as its screen drives it: it loads the cart on resume, + on a line recounts the line
 * and the cart, and a removed line goes after its timer unless it is kept.
 */
class CartListStoreTest : Backend() {
    override val step: Duration = Duration.ofMillis(20)
    override val pause = 20L

    @Test
    fun changingAQuantityRecountsTheCart() {
        runBlocking { addToCart(1) }
        val store = CartListStore(cart, errors, analytics)

        store.onResume()
        waitFor { store.state.value.products.size == 1 }
        val line = store.state.value.products.single()
        assertEquals(450f, line.totalCost)

        store.onChangeQuantityProduct(line.uuid, 3)
        waitFor { store.state.value.products.single().quantity == 3 }
        assertEquals(1350f, store.state.value.products.single().totalCost)
        assertEquals(1350f, cart.state.value!!.cart!!.total)
        assertEquals(emptyList<Any?>(), reportedErrors)

        // removing: the line waits out its timer (it can be kept meanwhile), then leaves the cart
        store.onItemRemove(line.uuid)
        assertTrue(store.state.value.products.single().isRemoving)
        store.onItemCancelRemove(line.uuid)
        assertFalse(store.state.value.products.single().isRemoving)
        store.onItemRemove(line.uuid)
        waitFor { store.state.value.products.isEmpty() }
        assertEquals(0, cart.state.value!!.cart!!.count)
    }
}

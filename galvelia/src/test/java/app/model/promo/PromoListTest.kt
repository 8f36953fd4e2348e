package app.model.promo

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.Backend

/** The promo list: the backend's promotions, and the code the cart applies shown as the active one. */
class PromoListTest : Backend() {
    @Test
    fun listsPromotionsAndShowsTheAppliedOne() {
        val promos = PromoViewModel(cart, errors)
        fun state() = promos.state.value as PromoListState

        waitFor { state().promotions.isNotEmpty() && !state().isLoading }
        assertEquals(listOf("pa-1", "pa-2"), state().promotions.map { it.uuid })

        runBlocking { cart.refreshCart("WELCOME10") }
        waitFor { state().activePromoInfo != null }
        assertEquals("pa-1", state().activePromoInfo!!.actionId)
    }
}

package app.ui.sheet

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.Backend

/** The promo-code sheet: a code the server refuses shows its message in the field; a valid one discounts the cart and closes the sheet. */
class PromoCodeTest : Backend() {
    @Test
    fun appliesAPromoCode() = runBlocking {
        addToCart(2)
        var closed = false
        val sheet = PromoCodeComponent(cart, { closed = true }, errors)

        sheet.state.update { it.copy(promoCodeValue = "PIZZA20") }
        sheet.applyPromoCode()
        assertEquals(PromoCodeState("PIZZA20", true, false, "Промокод действует для заказа от 1000 ₽"), sheet.stateFlow.value)
        assertEquals(listOf<Any?>("Промокод действует для заказа от 1000 ₽"), reportedErrors)

        sheet.state.update { it.copy(promoCodeValue = "WELCOME10") }
        sheet.applyPromoCode()
        assertTrue(closed)
        assertEquals(810f, cart.state.value!!.cart!!.total)
    }
}

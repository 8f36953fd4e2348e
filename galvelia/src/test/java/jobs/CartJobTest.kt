package jobs

import address.api.CafeRepository
import app.cartlist.CartListComponentImpl
import app.delivery.DeliveryComponent
import cart.checkout.CheckoutComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowToast
import testing.JobStart

/**
 * From the start, signed in with a delivery address, by taps: two products added on the home (a
 * stop-listed one is refused with the server's message); the cart shows the way to free delivery,
 * a line's quantity goes up and down, a wrong promo code is refused (its clear mark empties the field) and a right one taken, the
 * summary shows the order's amount, and Next opens the delivery form.
 */
class CartJobTest : JobStart() {
    @Test
    fun fillsTheCartAndGoesOnToDelivery() {
        val home = home()
        signIn()
        runBlocking { GlobalContext.get().get<CafeRepository>().selectAddress("f-1003", "Светлогорск, ул. Садовая, 3").getOrThrow() }
        val menu = home.viewModel
        waitFor { !menu.state.value.isLoading && menu.state.value.menuItems.isNotEmpty() }
        scrollTo("Комбо: бургер и напиток")
        tapNear("Комбо: бургер и напиток", "В корзину")
        scrollTo("Бургер с рыбой")
        tapNear("Бургер с рыбой", "В корзину")
        waitFor { ShadowToast.getTextOfLatestToast() == "Товар закончился: Бургер с рыбой" }
        scrollTo("Морс клюквенный 0,5 л")
        tapNear("Морс клюквенный 0,5 л", "В корзину")
        waitFor { home.cartWidget.viewModel.uiState.value.productsCount == 2 }
        tap(texts().first { it.contains("570") })

        val checkout = screen<CheckoutComponent>()
        fun step() = checkout._childStack.value.active.instance
        waitFor { step() is CartListComponentImpl }
        waitFor { texts().any { it.startsWith("До бесплатной доставки") } }
        shows("45–60 мин")
        tap("+") // the combo's line: two of it
        waitFor { texts().any { it.startsWith("900 ₽") } }
        tap("−")
        waitFor { texts().none { it.startsWith("900 ₽") } }
        scrollTo("Promo code")
        tap(texts().first { it.startsWith("Promo code") })
        type("WRONG")
        tap(texts().first { it.startsWith("Promo use") })
        shows("Промокод не найден")
        tapFieldMark() // the code's clear mark empties the field
        waitFor { "WRONG" !in texts() }
        type("WELCOME10")
        tap(texts().first { it.startsWith("Promo use") })
        waitFor { "Скидка 10% на первый заказ" in texts() }
        scrollTo("Cart to pay") // the cost card: the order's amount, the discount, what is to pay
        val shown = texts()
        fun row(title: String) = shown[shown.indexOfFirst { it.startsWith(title) } + 1].trim()
        assertEquals("570 ₽", row("Cart order amount"))
        assertEquals("-57", row("Cart discoun"))
        assertEquals("513 ₽", row("Cart to pay"))
        tap(texts().first { it.startsWith("Next") })
        waitFor { step() is DeliveryComponent }
    }
}

package jobs

import app.cart.CartStore
import app.model.promo.PromoListComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import testing.JobStart

/**
 * From the start: the home's promotions circle opens the backend's promotions, each on its card; a
 * card tapped opens the promotion, and Apply puts its code on the cart (the list shows it applied:
 * its banner above the cards).
 */
class PromoJobTest : JobStart() {
    @Test
    fun opensAPromotionAndAppliesIt() {
        tap("Акции")

        screen<PromoListComponentImpl>()
        shows("Скидка 10% на первый заказ", "−20% на заказ от 1000 ₽")
        tap("Скидка 10% на первый заказ")
        tap(texts().first { it.startsWith("Promo detail apply") })
        waitFor { runBlocking { GlobalContext.get().get<CartStore>().syncCart() }.getOrThrow().promo != null }
        assertEquals("Скидка 10% на первый заказ", runBlocking { GlobalContext.get().get<CartStore>().syncCart() }.getOrThrow().promo!!.title)
        waitFor { texts().count { it == "Скидка 10% на первый заказ" } == 2 } // the banner and the card
    }
}

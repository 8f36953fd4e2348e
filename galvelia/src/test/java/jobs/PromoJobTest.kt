package jobs

import app.model.promo.PromoListComponentImpl
import org.junit.Test
import testing.JobStart

/** From the start: the home's promotions circle opens the backend's promotions. */
class PromoJobTest : JobStart() {
    @Test
    fun opensThePromotions() {
        tap("Акции")

        screen<PromoListComponentImpl>()
        shows("Скидка 10% на первый заказ", "−20% на заказ от 1000 ₽")
    }
}

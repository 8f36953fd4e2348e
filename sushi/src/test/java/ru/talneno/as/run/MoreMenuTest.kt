package ru.talneno.`as`.run

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MoreMenuTest : MoreTabTest() {
    @Test
    fun promotionsListOpensAPromotion() {
        openMore()
        click("Promotions")
        tap(ru.talneno.`as`.R.id.ivContent)
        waitFor("the promotion's page") { page().contains("При заказе от 2000 ₽ скидка 15%") }
    }

    @Test
    fun legalInformationShowsThePublicOffer() {
        openMore()
        click("Legal information")
        click("Privacy policy")
        waitFor("the offer") { page().contains("Условия продажи товаров") }
    }

    @Test
    fun deliveryConditionsShowTheirPage() {
        openMore()
        click("Delivery conditions")
        waitFor("the conditions") { page().contains("Доставка 150 ₽, бесплатно от 1000 ₽") }
    }

    @Test
    fun supportIsCalledFromItsScreen() {
        openMore()
        click("Contact support")
        click("Make a call")
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
    }
}

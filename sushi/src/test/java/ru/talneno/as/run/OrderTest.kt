package ru.talneno.`as`.run

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.talneno.`as`.R

class OrderTest : AppTest() {
    /** A roll in the cart, then on to the delivery form. */
    private fun toDeliveryForm() {
        startInCity()
        click("Роллы")
        click("Select")
        click("Add to cart for 520 ₽")
        openCart()
        click("Continue")
        waitFor("the delivery form") { showsText("Pickup") }
    }

    /** The pickup form filled in at [cafe] for the time [chooseTime] picks (with [choices] clicked), then Continue. */
    private fun pickup(cafe: String, vararg choices: String, chooseTime: () -> Unit = ::clickNearestTime) {
        click("Pickup")
        click(cafe)
        chooseTime()
        activity.findViewById<EditText>(R.id.tiltName).setText("Анна")
        activity.findViewById<EditText>(R.id.tiltPhone).setText("9001234567")
        choices.forEach { click(it) }
        click("Continue")
    }

    /** A roll in the cart, then the pickup form filled in (with [choices] clicked) up to the promotions step. */
    fun toPromotions(vararg choices: String, chooseTime: () -> Unit = ::clickNearestTime) {
        toDeliveryForm()
        pickup("пр. Ленина, 10", *choices, chooseTime = chooseTime)
        waitFor("the promotions") { showsText("No promotion") }
    }

    @Test
    fun pickupOrderInCashOpensItsStatusAndEmptiesTheCart() {
        toPromotions("Наличными курьеру", "No change needed")
        click("Continue")
        waitFor("the confirmation") { showsText("Order composition") && activity.findViewById<View>(R.id.btnContinue).isEnabled }
        click("Continue")
        waitFor("the order's status") { showsText("Принят") && screen().any { it.matches(Regex("\\d+:\\d\\d")) } }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the cart, empty again") { showsText("Go to menu") }
    }

    @Test
    fun backAndTheToolbarArrowLeadFromTheDeliveryFormBackToTheCart() {
        toDeliveryForm()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the cart's products") { showsText("Филадельфия") && !activity.isFinishing }
        click("Continue")
        waitFor("the delivery form") { showsText("Pickup") }
        val toolbar = activity.findViewById<View>(R.id.toolbarMain)
        waitFor("the toolbar's arrow") { views(toolbar).any { it is android.widget.ImageButton && shown(it) } }
        views(toolbar).first { it is android.widget.ImageButton }.performClick()
        waitFor("the cart's products") { showsText("Филадельфия") && !showsText("Pickup") }
    }

    @Test
    fun pickupAtAnotherDayAndTimeIsConfirmedForThem() {
        toPromotions("Картой курьеру") {
            click("Choose another time")
            click("Завтра")
            // Tomorrow's slot, not the nearest times' one of the same name (today's, in the morning).
            click("12:00–12:30", within = activity.findViewById(R.id.rvPartOfDays))
        }
        click("Continue")
        waitFor("the chosen time on the confirmation") { showsText("Завтра, 12:00") }
    }

    @Test
    fun aRollStoppedAtTheCafeIsReplacedByAnAnalogue() {
        startInCity()
        click("Роллы")
        waitFor("the rolls") { showsText("Филадельфия") }
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMenu).scrollToPosition(2)
        click("190 ₽")
        openCart()
        // Two of the roll: all of them go to the analogue, none stays.
        click("+")
        waitFor("two rolls") { showsText("2") && showsText("380 ₽") }
        click("Continue")
        pickup("пр. Фрунзе, 45", "Картой курьеру")
        click("Replace")
        click("Калифорния")
        click("Replace")
        waitFor("two of the analogue alone in the cart") { showsText("Калифорния") && showsText("900 ₽") && !showsText("Ролл с огурцом") }
    }

    @Test
    fun promoCodeLowersTheOrderPrice() {
        toPromotions("Картой курьеру")
        click("Promo code")
        waitFor("the promo code field") { views().any { it is EditText } }
        views().filterIsInstance<EditText>().first().setText("SUSHI5")
        click("Confirm")
        waitFor("the discounted price") { screen().any { it.replace(Regex("\\s"), "") == "494₽" } }
    }

    @Test
    fun onlinePaymentSuccessOpensTheOrderStatus() {
        // The phone's part: the WebView's browser opens the bank page, the customer taps "pay",
        // and the browser follows the redirect that ends the payment.
        val (web, page) = toThePaymentPage()
        val pay = URL(server.url() + Regex("id=\"pay\" href=\"([^\"]+)\"").find(page)!!.groupValues[1]).openConnection() as HttpURLConnection
        pay.instanceFollowRedirects = false
        shadowOf(web).webViewClient.onPageStarted(web, pay.getHeaderField("Location"), null)
        waitFor("the paid order's status") { showsText("Принят") }
    }

    @Test
    fun refusedOnlinePaymentLeadsBackToTheCart() {
        val (web, page) = toThePaymentPage()
        shadowOf(web).webViewClient.onPageStarted(web, server.url() + Regex("id=\"cancel\" href=\"([^\"]+)\"").find(page)!!.groupValues[1], null)
        waitFor("the cart") { showsText("Go to menu") }
    }

    /** Paid online, on from the confirmation to the bank page: its WebView and the page it loaded. */
    private fun toThePaymentPage(): Pair<WebView, String> {
        toPromotions("Онлайн")
        click("Continue")
        waitFor("the confirmation") { showsText("Order composition") && activity.findViewById<View>(R.id.btnContinue).isEnabled }
        click("Continue")
        waitFor("the payment page") { views().any { it is WebView } }
        val web = views().filterIsInstance<WebView>().first()
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        return web to page
    }
}

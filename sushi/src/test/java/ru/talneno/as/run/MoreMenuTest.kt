/*
 * Opens the More tab as a guest and checks its list and links, and the hidden copy action. It also
 * checks the promotions, legal, delivery and support screens, reading web content through page().
 */
package ru.talneno.`as`.run

import android.content.ClipboardManager
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.talneno.`as`.R

class MoreMenuTest : MoreTabTest() {
    @Test
    fun menuShowsTheCitysLinksAndFiveVersionTapsCopyThePushIds() {
        openMore()
        waitFor("seven rows and the city's two social links") {
            (views().first { it.id == R.id.rvList } as RecyclerView).adapter?.itemCount == 9
        }
        // Five taps on the tvEmptyMessage view copy the push ids to the clipboard. The check only
        // looks for a leading brace.
        repeat(5) { tap(R.id.tvEmptyMessage) }
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        waitFor("the ids copied") { clipboard.primaryClip?.getItemAt(0)?.text?.startsWith("{") == true }
    }

    @Test
    fun promotionsListOpensAPromotion() {
        openMore()
        click("Promotions")
        tap(R.id.ivContent)
        // The promotion's text is read from the HTML its WebView was given, not from any TextView.
        waitFor("the promotion's page") { page().contains("При заказе от 2000 ₽ скидка 15%") }
    }

    @Test
    fun legalInformationShowsTheOfferAndTheLicense() {
        openMore()
        click("Legal information")
        click("Privacy policy")
        waitFor("the offer") { page().contains("Условия продажи товаров") }
        // Back returns to the legal list so the second document can be opened.
        activity.onBackPressedDispatcher.onBackPressed()
        click("License agreement")
        waitFor("the license") { page().contains("Условия использования приложения") }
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
        // The support call opens the dialer with ACTION_DIAL rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
    }
}

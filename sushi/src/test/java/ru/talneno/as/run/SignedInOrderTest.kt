/*
 * Places orders end to end: a roll goes into the cart, the delivery form is filled with an address
 * added at checkout or with a pickup point, and the order is confirmed through to its status
 * screen. Prices are checked as texts: the 520 ₽ roll plus a 150 ₽ delivery gives 670 ₽, and 50
 * bonus roubles taken off a pickup order give 470 ₽. Address fields are filled with pick, which
 * takes the first suggestion of an autocomplete field.
 */
package ru.talneno.`as`.run

import android.view.View
import android.widget.EditText
import org.junit.Test
import ru.talneno.`as`.R

class SignedInOrderTest : MoreTabTest() {
    /**
     * Waits for the field to show, types the text, waits for the suggestion popup and completes
     * with the first suggestion. Focus is requested first so the popup opens for this field.
     */
    private fun pick(id: Int, text: String) {
        waitFor("field $id") { views().any { it.id == id && shown(it) } }
        val field = views().first { it.id == id } as android.widget.AutoCompleteTextView
        field.requestFocus()
        field.setText(text)
        waitFor("suggestions for $text") { field.isPopupShowing }
        // Setting listSelection to 0 makes performCompletion take the first suggestion rather than
        // keep the typed text.
        field.listSelection = 0
        field.performCompletion()
    }

    /** A roll in the cart, then on to the delivery form. */
    private fun toDeliveryForm() {
        activity.findViewById<View>(R.id.menu_page).performClick()
        click("Роллы")
        click("Select")
        click("Add to cart for 520 ₽")
        openCart()
        waitFor("the cart") { showsText("Филадельфия") }
        click("Continue")
    }

    @Test
    fun deliveryToAnAddressAddedAtCheckoutCostsItsDeliveryPrice() {
        signIn()
        toDeliveryForm()
        click("Add address")
        pick(R.id.atvStreet, "Лен")
        pick(R.id.atvBuilding, "1")
        type(R.id.edApartment, "5")
        click("Save")
        click("г. Томск, пр. Ленина, д. 1, кв. 5")
        clickNearestTime()
        click("Картой курьеру")
        click("Continue")
        waitFor("the promotions") { showsText("No promotion") }
        click("Continue")
        // The last Continue is tapped only once the button is enabled and the delivery price is on
        // screen.
        waitFor("the confirmation with the delivery's price") { showsText("150 ₽") && activity.findViewById<View>(R.id.btnContinue).isEnabled }
        click("Continue")
        waitFor("the order's status") { showsText("Принят") && showsText("670 ₽") }
    }

    @Test
    fun aGuestOrdersToAnAddressAddedAtCheckout() {
        startInCity()
        toDeliveryForm()
        click("Add address")
        pick(R.id.atvStreet, "Лен")
        pick(R.id.atvBuilding, "1")
        type(R.id.edApartment, "5")
        click("Save")
        click("г. Томск, пр. Ленина, д. 1, кв. 5")
        clickNearestTime()
        type(R.id.tiltName, "Анна")
        type(R.id.tiltPhone, "9001234567")
        click("Картой курьеру")
        click("Continue")
        waitFor("the promotions") { showsText("No promotion") }
    }

    @Test
    fun bonusWriteOffConfirmedBySmsCodeLowersTheOrderTotal() {
        val phone = signIn()
        // The bonuses are credited on the server before checkout, so the write-off of 50 fits
        // within the 100 available.
        server.creditBonuses(phone, 100.0)
        toDeliveryForm()
        click("Pickup")
        click("пр. Ленина, 10")
        clickNearestTime()
        click("Картой курьеру")
        click("Continue")
        waitFor("the promotions") { showsText("No promotion") }
        click("Continue")
        click("Pay with bonus roubles")
        waitFor("the amount field") { views().any { it is EditText } }
        views().filterIsInstance<EditText>().first().setText("50")
        click("Confirm")
        waitFor("the SMS code screen") { activity.findViewById<View>(R.id.codeInput)?.isShown == true }
        activity.findViewById<EditText>(R.id.codeInput).setText(server.lastSmsCode("7$phone"))
        click("Continue")
        // The pickup order shows no delivery price, so 520 − 50 = 470.
        waitFor("the confirmation at the lower price") { showsText("470 ₽") && activity.findViewById<View>(R.id.btnContinue).isEnabled }
        click("Continue")
        waitFor("the order's status") { showsText("Принят") && showsText("470 ₽") }
    }
}

package ru.talneno.`as`.run

import android.view.View
import android.widget.EditText
import org.junit.Test
import ru.talneno.`as`.R

class BonusTest : AppTest() {
    @Test
    fun bonusWriteOffConfirmedBySmsCodeLowersTheOrderTotal() {
        startInCity()
        activity.findViewById<View>(R.id.more_page).performClick()
        click("Profile")
        click("Login")
        waitFor("the phone form") { showsText("Phone") }
        activity.findViewById<EditText>(R.id.tiltPhone).setText("9001234567")
        activity.findViewById<View>(R.id.chbConfirmPolicy).performClick()
        click("Continue")
        waitFor("the code form") { showsText("Code") }
        activity.findViewById<EditText>(R.id.codeInput).setText(server.lastSmsCode("79001234567"))
        click("Continue")
        waitFor("the name step") { showsText("Name") }
        server.creditBonuses("79001234567", 100.0)

        activity.findViewById<View>(R.id.menu_page).performClick()
        click("Роллы")
        click("Select")
        click("Add to cart for 520 ₽")
        activity.findViewById<View>(R.id.cart_page).performClick()
        click("Continue")
        click("Pickup")
        click("пр. Ленина, 10")
        click("Картой курьеру")
        click("Continue")
        waitFor("the promotions") { showsText("No promotion") }
        click("Continue")
        click("Pay with bonus roubles")
        waitFor("the amount field") { views().any { it is EditText } }
        views().filterIsInstance<EditText>().first().setText("50")
        click("Confirm")
        waitFor("the SMS code screen") { activity.findViewById<View>(R.id.codeInput)?.isShown == true }
        activity.findViewById<EditText>(R.id.codeInput).setText(server.lastSmsCode("79001234567"))
        click("Continue")
        waitFor("the confirmation at the lower price") { showsText("470 ₽") && activity.findViewById<View>(R.id.btnContinue).isEnabled }
        click("Continue")
        waitFor("the order's status") { showsText("Принят") && showsText("470 ₽") }
    }
}

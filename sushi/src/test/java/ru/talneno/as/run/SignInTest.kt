/*
 * Signs a new phone number in through the More tab, and once the name step for a new customer
 * appears, checks that back returns to a usable code form.
 */
package ru.talneno.`as`.run

import android.view.View
import android.widget.EditText
import org.junit.Test
import ru.talneno.`as`.R

class SignInTest : AppTest() {
    @Test
    fun smsCodeSignsANewCustomerInAndAsksTheirNameAndBackLeadsToTheCode() {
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
        waitFor("the name step of a new customer") { showsText("Name") }
        activity.onBackPressedDispatcher.onBackPressed()
        // Requiring Continue as well as Code means the form has its button back, not a loading
        // state in its place.
        waitFor("the code form, not loading") { showsText("Code") && showsText("Continue") }
    }
}

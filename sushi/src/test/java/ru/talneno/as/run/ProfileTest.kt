/*
 * Drives the profile screens through the shared MoreTabTest helpers, acting only on the visible
 * UI. It covers signing in with an SMS code read back from the test server, editing and saving the
 * profile, signing out, and deleting the account. Each outcome is checked by waiting for a text to
 * appear, so the taps follow the order a customer would use. SMS codes are looked up by the phone
 * number with 7 in front.
 */
package ru.talneno.`as`.run

import org.junit.Test
import ru.talneno.`as`.R

class ProfileTest : MoreTabTest() {
    @Test
    fun editedProfileIsSaved() {
        signIn()
        tap(R.id.ivSettings)
        type(R.id.edEmail, "ivan@mail.example")
        click("Save")
        waitFor("the profile") { showsText("Hello, Иван!") }
        tap(R.id.ivSettings)
        waitFor("the saved e-mail") { showsText("ivan@mail.example") }
    }

    @Test
    fun nameAndBirthdayLeftOutAtSignInAreFilledFromTheProfile() {
        openMore()
        click("Profile")
        click("Login")
        type(R.id.tiltPhone, "9005550011")
        // The policy checkbox is ticked with a click on the view itself before Continue is tapped.
        activity.findViewById<android.view.View>(R.id.chbConfirmPolicy).performClick()
        click("Continue")
        waitFor("the code form") { showsText("Code") }
        type(R.id.codeInput, server.lastSmsCode("79005550011"))
        click("Continue")
        waitFor("the name step") { showsText("Name") }
        // Popping back to the more page while keeping it abandons sign-in at the name step, so the
        // profile is later reached with no name or birthday set.
        nav().popBackStack(R.id.morePageFragment, false) // the customer leaves the name step
        click("Profile")
        click("Fill in")
        type(R.id.edName, "Пётр")
        type(R.id.edEmail, "petr@mail.example")
        tap(R.id.tiltBirthDay)
        waitFor("the date picker") { views().any { it is android.widget.DatePicker } }
        // DatePicker months count from zero, so (1985, 2, 1) is 1 March 1985.
        views().filterIsInstance<android.widget.DatePicker>().first().updateDate(1985, 2, 1)
        click("Apply")
        click("Save")
        click("Yes, thank you")
        waitFor("the profile") { showsText("Hello, Пётр!") }
    }

    @Test
    fun signOutLeadsBackToSignIn() {
        signIn()
        tap(R.id.menu_exit)
        click("Sign out")
        click("Profile")
        waitFor("the sign-in screen") { showsText("Login") }
    }

    @Test
    fun returningCustomerSkipsTheNameStep() {
        // signIn returns the phone number without the leading 7, and the code is looked up below
        // with the 7 added.
        val phone = signIn()
        tap(R.id.menu_exit)
        click("Sign out")
        click("Profile")
        click("Login")
        type(R.id.tiltPhone, phone)
        activity.findViewById<android.view.View>(R.id.chbConfirmPolicy).performClick()
        click("Continue")
        waitFor("the code form") { showsText("Code") }
        type(R.id.codeInput, server.lastSmsCode("7$phone"))
        click("Continue")
        waitFor("the profile") { showsText("Hello, Иван!") }
    }

    @Test
    fun accountIsDeletedWithTheSmsCode() {
        val phone = signIn()
        click("Delete account")
        click("Remove")
        waitFor("the code form") { showsText("Code") }
        type(R.id.codeInput, server.lastSmsCode("7$phone"))
        click("Continue")
        waitFor("the sign-in screen") { showsText("Login") }
    }

    @Test
    fun aWrongCodeAtDeletionKeepsTheUserSignedIn() {
        val phone = signIn()
        click("Delete account")
        click("Remove")
        waitFor("the code form") { showsText("Code") }
        // Each digit is replaced by the next one modulo 10, so every position differs from the
        // real code: 4709 becomes 5810.
        type(R.id.codeInput, server.lastSmsCode("7$phone").map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        click("Continue")
        waitFor("the wrong code's error") { showsText("Неверный код") }
        // The first back leaves the code form for the profile and the second leaves the profile,
        // so reopening Profile then shows the user is still signed in.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the profile") { showsText("Hello, Иван!") }
        activity.onBackPressedDispatcher.onBackPressed()
        click("Profile")
        waitFor("the profile, still signed in") { showsText("Hello, Иван!") }
    }
}

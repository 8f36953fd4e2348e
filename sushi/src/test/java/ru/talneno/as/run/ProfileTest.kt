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
    fun signOutLeadsBackToSignIn() {
        signIn()
        tap(R.id.menu_exit)
        click("Sign out")
        click("Profile")
        waitFor("the sign-in screen") { showsText("Login") }
    }

    @Test
    fun returningCustomerSkipsTheNameStep() {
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
}

package jobs

import androidx.compose.ui.text.input.TextFieldValue
import app.auth.AuthorizationComponent
import app.components.ScreenComponent
import app.profile2.ProfileComponent
import app.storage2.TokenStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import testing.JobStart

/** From the start: the home's profile button, signed out, opens the sign-in; the phone, then the code the backend sent, save the tokens and open the profile. */
class SignInJobTest : JobStart() {
    @Test
    fun signsInWithPhoneAndCode() {
        home().menuActionInvoker.invoke()
        val auth = screen<AuthorizationComponent>()
        val login = auth.viewModel
        login.setPhone(TextFieldValue("9001234567"))
        login.setPersonalDataProcessingConfirmed(true)
        login.onTokenReceived("captcha-token") // what the captcha page's bridge hands on
        val phoneStep = auth.stack.value.active.instance
        login.requestCode(phoneStep.third as () -> Unit) // the phone screen's continue
        waitFor { auth.stack.value.active.instance !== phoneStep }

        val codeStep = auth.stack.value.active.instance
        login.setCode(TextFieldValue(server.lastSmsCode()), codeStep.third as () -> Unit)
        val profile = screen<ProfileComponent>()
        assertNotNull(GlobalContext.get().get<TokenStore>().getAccessToken())
        waitFor { profile.profileStore.state.value.phone == "+79001234567" }
        assertEquals(listOf("Home", "Profile"), root.childStack.value.items.map { it.configuration.toString() })
    }
}

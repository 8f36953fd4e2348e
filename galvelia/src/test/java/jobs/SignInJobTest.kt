package jobs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.text.input.TextFieldValue
import app.auth.AuthorizationComponent
import app.captcha.CaptchaJsBridge
import app.captcha.screen.CAPTCHA_JS_BRIDGE
import app.components.ScreenComponent
import app.profile2.ProfileComponent
import app.storage2.TokenStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import testing.JobStart

/** From the start: the home's profile button without a session opens sign-in; the phone, the captcha's token and the SMS code save the tokens and the profile opens. */
class SignInJobTest : JobStart() {
    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    @Test
    fun signsInWithPhoneAndCode() {
        home()
        act(15)
        val auth = screen<AuthorizationComponent>()
        val vm = auth.viewModel
        val phone = auth.stack.value.active.instance
        vm.setPhone(TextFieldValue("9001234567"))
        vm.setPersonalDataProcessingConfirmed(true)
        var page: WebView? = null
        waitFor { activity.window.decorView.webView().also { page = it } != null }
        (shadowOf(page).getJavascriptInterface(CAPTCHA_JS_BRIDGE) as CaptchaJsBridge).onGetToken("captcha-token")
        waitFor { vm.state.value.captchaToken != null }
        vm.requestCode(phone.third as () -> Unit) // the phone screen's Next

        waitFor { auth.stack.value.active.configuration == AuthorizationComponent.Step.Code }
        val code = auth.stack.value.active.instance
        vm.setCode(TextFieldValue(server.lastSmsCode()), code.third as () -> Unit) // the last digit typed
        screen<ProfileComponent>()
        assertNotNull(GlobalContext.get().get<TokenStore>().getAccessToken())
        assertEquals(listOf("Home", "Profile"), root.childStack.value.items.map { it.configuration.toString() })
    }
}

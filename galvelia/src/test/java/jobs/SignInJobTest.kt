package jobs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.geometry.Rect
import app.auth.AuthorizationComponent
import app.captcha.CaptchaJsBridge
import app.captcha.screen.CAPTCHA_JS_BRIDGE
import app.profile2.ProfileComponent
import app.storage2.TokenStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import testing.JobStart

/**
 * From the start: the home's profile button without a session opens sign-in; the phone (shown
 * as +7 (900) 123-45-67), the consent, the captcha (laid out at its place on the phone screen,
 * over the whole screen while it shows its challenge) and the SMS code (in the code field's five
 * cells) save the tokens and the profile opens.
 */
class SignInJobTest : JobStart() {
    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    /**
     * The page's bounds in the window's pixels (left, top, width, height): its holder's, the view
     * the screen lays out, which the page fills.
     */
    private fun WebView.bounds(): List<Int> = (parent as View).let { holder ->
        IntArray(2).also { holder.getLocationInWindow(it) }.let { listOf(it[0], it[1], holder.width, holder.height) }
    }

    @Test
    fun signsInWithPhoneAndCode() {
        home()
        tap("Профиль")
        val auth = screen<AuthorizationComponent>()
        type("9001234567")
        // The number as the phone field's decoration draws it, over the field's own (transparent) text.
        waitFor { texts().count { it == "+7 (900) 123-45-67" } == 2 }
        tap("Согласен на обработку персональных данных")

        // The captcha's page stands at the place the phone screen keeps for it.
        var page: WebView? = null
        waitFor { activity.window.decorView.webView().also { page = it } != null }
        fun Rect.pixels() = listOf(left.toInt(), top.toInt(), width.toInt(), height.toInt())
        val place = boundsOfTag("captcha_place")
        waitFor { settle(); page!!.bounds() == place.pixels() }
        // Its challenge covers the phone screen, the widget padded down to where it stood.
        val bridge = shadowOf(page).getJavascriptInterface(CAPTCHA_JS_BRIDGE) as CaptchaJsBridge
        bridge.onChallengeVisible() // what the page reports
        val screenBounds = boundsOfTag("phone_screen")
        waitFor { settle(); page!!.bounds() == screenBounds.pixels() }
        assertEquals("document.getElementById(\"captcha-container\").style[\"padding-top\"] = \"${place.top - screenBounds.top}px\"",
            shadowOf(page).lastEvaluatedJavascript)
        bridge.onChallengeHidden()
        waitFor { settle(); page!!.bounds() == place.pixels() }
        assertEquals("document.getElementById(\"captcha-container\").style[\"padding-top\"] = \"0.0px\"",
            shadowOf(page).lastEvaluatedJavascript)

        bridge.onGetToken("captcha-token") // the widget's token once the user passed it
        tap("Получить код")
        waitFor { auth.stack.value.active.configuration == AuthorizationComponent.Step.Code }
        // The code field's cells show the digits typed; a sixth character is refused.
        val code = server.lastSmsCode()
        type(code.take(4))
        shows(*code.take(4).map(Char::toString).toTypedArray())
        type(code.take(4) + "12")
        assertEquals(code.take(4), auth.viewModel.state.value.code.text)
        type(code)
        screen<ProfileComponent>()
        assertNotNull(GlobalContext.get().get<TokenStore>().getAccessToken())
        assertEquals(listOf("Home", "Profile"), root.childStack.value.items.map { it.configuration.toString() })
    }
}

/*
 * Loads the remote config into AppConfig, shows the sign-in phone screen and finds the WebView it
 * puts up. It checks that the HTML loaded into the WebView carries the captcha key from the
 * config, then calls the page's JavaScript bridge directly with a token and expects that token in
 * the view model's state.
 */
package app.captcha

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.Modifier
import app.auth.api.AuthApi
import app.captcha.screen.CAPTCHA_JS_BRIDGE
import app.components.ScreenComponent
import app.config2.AppConfig
import app.config4.ConfigLoader
import app.config4.toProfile
import app.deeplink.UriOpener
import app.storage2.TokenStore
import app.theme.AppTheme
import auth.AuthViewModel
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.Backend

/**
 * The phone screen's captcha: the page carries the site key application/init gives, and the token
 * its script hands CaptchaJsBridge reaches the sign-in view model (the page itself can't load here).
 */
class CaptchaTest : Backend() {
    /**
     * Depth-first search of the view tree for the first WebView; a leaf that isn't one gives null.
     */
    private fun View.findWebView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findWebView() } }

    /**
     * Clears the global remoteConfig so later tests don't see this one's config, then runs the
     * usual teardown.
     */
    @After
    override fun stop() {
        AppConfig.remoteConfig = null
        super.stop()
    }

    @Test
    fun captchaTokenReachesSignIn() {
        AppConfig.remoteConfig = runBlocking { ConfigLoader(cache).load() }.toProfile()
        val vm = AuthViewModel(AuthApi(cache), TokenStore(deps), object : UriOpener() { override fun open(uri: String) = Unit })
        val phone = ScreenComponent(DefaultComponentContext(LifecycleRegistry()), vm, {}, {}, "", 2)
        val activity = show { AppTheme(false) { phone.Content(Modifier) } }
        var webView: WebView? = null
        // The WebView exists only after composition, so the search repeats until it succeeds,
        // keeping the result in webView.
        waitFor { activity.window.decorView.findWebView().also { webView = it } != null }

        // Robolectric records the data passed to loadDataWithBaseURL; the key must appear in it
        // inside quotes.
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("\"stub-captcha-token\""))
        (shadowOf(webView).getJavascriptInterface(CAPTCHA_JS_BRIDGE) as CaptchaJsBridge).onGetToken("token-1")
        // Checked without waiting, so the bridge call must have updated the state by the time it
        // returns.
        assertEquals("token-1", vm.state.value.captchaToken)
    }
}

package app.captcha.screen

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import app.captcha.CaptchaJsBridge
import app.captcha.CaptchaWebViewClient
import app.nav.stack.onErrorHandler
import org.json.JSONObject

/** The captcha host: pages under it load in the WebView (CaptchaWebViewClient). */
private const val CAPTCHA_HOST = "https://smartcaptcha.yandexcloud.net/"

/** The name the page's script calls CaptchaJsBridge by. */
const val CAPTCHA_JS_BRIDGE = "NativeClient"

/**
 * The phone screen's captcha: Yandex SmartCaptcha's widget for [siteKey] (the remote config's
 * yandex_captcha_token) in a WebView. The widget's events reach CaptchaJsBridge; the token it
 * hands on goes to [onToken]. Links off the captcha host go to [onOpenExternal].
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CaptchaScreen(siteKey: String, onToken: (String) -> Unit, onOpenExternal: (String) -> Unit, modifier: Modifier) {
    val loading = remember { mutableStateOf(true) }
    DisposableEffect(onToken) {
        onErrorHandler = onToken
        onDispose { onErrorHandler = null }
    }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = CaptchaWebViewClient(loading, onOpenExternal)
                addJavascriptInterface(CaptchaJsBridge(), CAPTCHA_JS_BRIDGE)
                loadDataWithBaseURL(CAPTCHA_HOST, captchaPage(siteKey), "text/html", "utf-8", null)
            }
        },
        modifier = modifier.testTag("captcha"),
    )
}

/** The widget's page: it renders into captcha-container and reports to the bridge. */
private fun captchaPage(siteKey: String) = """
    <!DOCTYPE html>
    <html><head>
    <meta name="viewport" content="width=device-width, initial-scale=1">
    <script src="${CAPTCHA_HOST}captcha.js?render=onload&onload=onCaptchaLoad" defer></script>
    </head><body>
    <div id="captcha-container"></div>
    <script>
    function onCaptchaLoad() {
        var id = window.smartCaptcha.render('captcha-container', {
            sitekey: ${JSONObject.quote(siteKey)},
            webview: true,
            callback: function (token) { $CAPTCHA_JS_BRIDGE.onGetToken(token); }
        });
        window.smartCaptcha.subscribe(id, 'challenge-visible', function () { $CAPTCHA_JS_BRIDGE.onChallengeVisible(); });
        window.smartCaptcha.subscribe(id, 'challenge-hidden', function () { $CAPTCHA_JS_BRIDGE.onChallengeHidden(); });
    }
    </script>
    </body></html>
""".trimIndent()

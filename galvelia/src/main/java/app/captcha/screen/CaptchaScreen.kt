package app.captcha.screen

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.viewinterop.AndroidView
import app.captcha.CaptchaJsBridge
import app.captcha.CaptchaPaddingUpdater
import app.captcha.CaptchaWebViewClient
import app.captcha.ContainerSizeUpdater
import app.nav.stack.onDismissCallback
import app.nav.stack.onErrorHandler
import app.nav.stack.onReadyCallback
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** The captcha host: pages under it load in the WebView (CaptchaWebViewClient). */
private const val CAPTCHA_HOST = "https://smartcaptcha.yandexcloud.net/"

/** The name the page's script calls CaptchaJsBridge by. */
const val CAPTCHA_JS_BRIDGE = "NativeClient"

/**
 * The phone screen's captcha: Yandex SmartCaptcha's widget for [siteKey] (the remote config's
 * yandex_captcha_token) in a WebView laid over the screen at [container] (the place the screen
 * keeps for it, in pixels of the layer this is drawn in): ContainerSizeUpdater gives the view the
 * container's offset and size. While the widget shows its challenge (CaptchaJsBridge's
 * onChallengeVisible, until onChallengeHidden) the view covers the layer and CaptchaPaddingUpdater
 * pads the page's captcha-container down by the container's top, so the widget stays where it
 * was. The token goes to [onToken]; links off the captcha host go to [onOpenExternal].
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CaptchaScreen(container: Rect?, siteKey: String, onToken: (String) -> Unit, onOpenExternal: (String) -> Unit, modifier: Modifier) {
    val loading = remember { mutableStateOf(true) }
    val size = remember { mutableStateOf(DpSize.Zero) }
    val offset = remember { mutableStateOf(DpOffset.Zero) }
    val challengeVisible = remember { mutableStateOf(false) }
    val webView = remember { mutableStateOf<WebView?>(null) }
    val density = LocalDensity.current
    DisposableEffect(onToken) {
        onErrorHandler = onToken
        onReadyCallback = { challengeVisible.value = true }
        onDismissCallback = { challengeVisible.value = false }
        onDispose {
            onErrorHandler = null
            onReadyCallback = null
            onDismissCallback = null
        }
    }
    LaunchedEffect(container, density, block = ContainerSizeUpdater(container, density, size, offset, null).asBlock())
    webView.value?.let { view ->
        LaunchedEffect(container, challengeVisible.value, view, block = CaptchaPaddingUpdater(container, view, challengeVisible, null).asBlock())
    }
    val placed = if (challengeVisible.value) {
        Modifier.fillMaxSize()
    } else {
        Modifier.offset(offset.value.x, offset.value.y).size(size.value)
    }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = CaptchaWebViewClient(loading, onOpenExternal)
                addJavascriptInterface(CaptchaJsBridge(), CAPTCHA_JS_BRIDGE)
                loadDataWithBaseURL(CAPTCHA_HOST, captchaPage(siteKey), "text/html", "utf-8", null)
                webView.value = this
            }
        },
        modifier = modifier.then(placed).testTag("captcha"),
    )
}

/** A coroutine body compiled to a SuspendLambda (the captcha's updaters), as an effect's block. */
@Suppress("UNCHECKED_CAST")
private fun Any.asBlock() = this as suspend CoroutineScope.() -> Unit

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

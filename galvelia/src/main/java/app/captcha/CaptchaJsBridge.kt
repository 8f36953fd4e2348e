/*
 * Gives page JavaScript three entry points, and each passes a captcha event to a shared callback
 * if one is set. The token from onGetToken goes to onErrorHandler.
 */
package app.captcha

import android.webkit.JavascriptInterface
import app.nav.stack.onDismissCallback
import app.nav.stack.onErrorHandler
import app.nav.stack.onReadyCallback

class CaptchaJsBridge {

    @JavascriptInterface
    fun onChallengeVisible() {
        onReadyCallback?.invoke()
    }

    @JavascriptInterface
    fun onGetToken(token: String) {
        onErrorHandler?.invoke(token)
    }

    @JavascriptInterface
    fun onChallengeHidden() {
        onDismissCallback?.invoke()
    }
}

package app.captcha

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class CaptchaWebViewClient(
    private val loadingState: MutableState<Boolean>,
    private val urlListener: (String) -> Unit,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs after every finished page, so the flag returns to false after each load.
        loadingState.value = false
    }

    /**
     * Pages of the captcha host load in the WebView; any other address is handed to
     * [urlListener] and not loaded.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: WebResourceRequest?): Boolean {
        url?.url?.toString()?.let { uri: String ->
            if (uri.startsWith("https://smartcaptcha.yandexcloud.net")) return false
            urlListener(url.url.toString())
            return true
        }
        // A request without a URL falls through to false, leaving the load to the WebView.
        return false
    }
}

// Stand-in for compose-webview-multiplatform (io.github.kevinnzou), whose Android build no registry serves:
// the WebView composable and the remember functions the code calls. It shows an Android
// WebView that loads the state's URL; each main-frame navigation goes to the navigator's request
// interceptor first (Allow loads it, Reject drops it, Modify loads the given request instead).
package com.multiplatform.webview.web

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.request.WebRequestInterceptResult

/**
 * The state's URL is loaded only once, when the Android WebView is created, so a state or URL
 * passed in later is not shown; the library's WebView instead loads each new content of its state.
 */
@Composable
fun rememberWebViewState(
    url: String,
    additionalHttpHeaders: Map<String, String> = emptyMap(),
    extension: WebViewState.() -> Unit = {},
): WebViewState = remember(url, additionalHttpHeaders) { WebViewState(url, additionalHttpHeaders).apply(extension) }

@Composable
fun rememberWebViewNavigator(
    requestInterceptor: com.multiplatform.webview.request.RequestInterceptor? = null,
): WebViewNavigator = remember(requestInterceptor) { WebViewNavigator(requestInterceptor) }

@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
) {
    AndroidView(
        factory = { context ->
            android.webkit.WebView(context).apply {
                settings.javaScriptEnabled = state.webSettings.isJavaScriptEnabled
                webViewClient = InterceptingClient(state, navigator)
                loadUrl(state.url, state.additionalHttpHeaders)
            }
        },
        modifier = modifier,
        update = { it.settings.javaScriptEnabled = state.webSettings.isJavaScriptEnabled },
    )
}

private class InterceptingClient(
    private val state: WebViewState,
    private val navigator: WebViewNavigator,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: WebResourceRequest): Boolean {
        val interceptor = navigator.requestInterceptor ?: return false
        if (!request.isForMainFrame) return false
        val webRequest = WebRequest(
            url = request.url.toString(),
            headers = request.requestHeaders?.toMutableMap() ?: mutableMapOf(),
            isForMainFrame = true,
            isRedirect = request.isRedirect,
            method = request.method ?: "GET",
        )
        return when (val result = interceptor.onInterceptUrlRequest(webRequest, navigator)) {
            WebRequestInterceptResult.Allow -> false
            WebRequestInterceptResult.Reject -> true
            is WebRequestInterceptResult.Modify -> {
                view.loadUrl(result.request.url, result.request.headers)
                true
            }
        }
    }

    override fun onPageStarted(view: android.webkit.WebView, url: String?, favicon: Bitmap?) {
        state.isLoading = true
    }

    /**
     * Nothing in this stub ever sets state.pageTitle, so it stays null, while the library's
     * WebView fills it with each page's title.
     */
    override fun onPageFinished(view: android.webkit.WebView, url: String?) {
        state.isLoading = false
        state.lastLoadedUrl = url
    }
}

// Stand-in for compose-webview-multiplatform (io.github.kevinnzou), whose Android build no registry serves:
// loads URLs into the web view it is attached to, and holds the request interceptor.
package com.multiplatform.webview.web

import com.multiplatform.webview.request.RequestInterceptor

class WebViewNavigator(val requestInterceptor: RequestInterceptor?) {
    internal var webView: android.webkit.WebView? = null

    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()) {
        webView?.loadUrl(url, additionalHttpHeaders)
    }

    fun navigateBack() {
        webView?.goBack()
    }

    val canGoBack: Boolean get() = webView?.canGoBack() == true
}

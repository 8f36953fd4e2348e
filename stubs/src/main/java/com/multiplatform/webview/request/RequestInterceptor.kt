// Stand-in for compose-webview-multiplatform (io.github.kevinnzou), whose Android build no registry serves:
// asked about each main-frame navigation of the web view.
package com.multiplatform.webview.request

import com.multiplatform.webview.web.WebViewNavigator

interface RequestInterceptor {
    fun onInterceptUrlRequest(request: WebRequest, navigator: WebViewNavigator): WebRequestInterceptResult
}

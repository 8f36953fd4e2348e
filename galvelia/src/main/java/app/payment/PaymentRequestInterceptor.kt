package app.payment

import com.multiplatform.webview.request.RequestInterceptor
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.request.WebRequestInterceptResult
import com.multiplatform.webview.web.WebViewNavigator

/** The payment page's request interceptor: each page the web view is about to open goes to [handle]. */
class PaymentRequestInterceptor(private val handle: (WebRequest) -> WebRequestInterceptResult) : RequestInterceptor {
    override fun onInterceptUrlRequest(request: WebRequest, navigator: WebViewNavigator): WebRequestInterceptResult =
        handle(request)
}

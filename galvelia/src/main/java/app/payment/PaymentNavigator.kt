package app.payment

import app.deeplink.UriOpener
import app.flow.fetchCoroutine
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.request.WebRequestInterceptResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The payment page's navigator is the app's link opener (PaymentScreen is handed the page's linkHandler). */
typealias PaymentNavigator = UriOpener

/**
 * Decides on a page the payment page is about to open: the payment's end (an address whose path
 * holds "success" or "fail") calls onSuccess or onFailure and is not loaded; a link for another
 * app (not http or https: a bank's app) is opened with this opener in [scope] and not loaded; any
 * other page loads.
 */
fun PaymentNavigator.handlePaymentRequest(
    request: WebRequest,
    scope: CoroutineScope,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
): WebRequestInterceptResult {
    val scheme = request.url.substringBefore(':').lowercase()
    if (scheme != "http" && scheme != "https") {
        scope.launch { fetchCoroutine(this@handlePaymentRequest, request.url) }
        return WebRequestInterceptResult.Reject
    }
    val path = request.url.substringAfter("://").substringAfter('/', "").substringBefore('?').lowercase()
    when {
        "success" in path -> onSuccess()
        "fail" in path -> onFailure()
        else -> return WebRequestInterceptResult.Allow
    }
    return WebRequestInterceptResult.Reject
}

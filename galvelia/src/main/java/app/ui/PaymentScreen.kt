/*
 * Shows a payment page in a WebView with JavaScript enabled, below a small untitled top bar. The
 * web view's requests go through a PaymentRequestInterceptor, which passes each one to
 * navigator.handlePaymentRequest along with a coroutine scope tied to the composition and the
 * success and failure callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.components.AppTopBar
import app.components.TopBarSize
import app.payment.PaymentNavigator
import app.payment.PaymentRequestInterceptor
import app.payment.handlePaymentRequest
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.rememberWebViewNavigator
import com.multiplatform.webview.web.rememberWebViewState

@Composable
fun PaymentScreen(
    navigator: PaymentNavigator,
    paymentUrl: String,
    onPaymentSuccess: () -> Unit,
    onPaymentFailure: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    // This scope is cancelled when PaymentScreen leaves the composition, so any work the
    // interceptor starts in it stops with the screen.
    val scope = rememberCoroutineScope()
    // Built on first composition only, so it keeps the navigator, scope and callbacks
    // passed at that time.
    val interceptor = remember {
        PaymentRequestInterceptor { request ->
            navigator.handlePaymentRequest(request, scope, onPaymentSuccess, onPaymentFailure)
        }
    }
    Column(modifier.fillMaxSize().systemBarsPadding()) {
        AppTopBar(TopBarSize.Small, onBack, title = "")
        WebView(
            state = rememberWebViewState(paymentUrl) { webSettings.isJavaScriptEnabled = true },
            modifier = Modifier.fillMaxSize(),
            navigator = rememberWebViewNavigator(requestInterceptor = interceptor),
        )
    }
}

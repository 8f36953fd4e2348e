package paymentpage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.deeplink.UriOpener
import com.arkivanov.decompose.ComponentContext
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.rememberWebViewState
import component.RenderableComponent

/**
 * The create-order payment page: the bank's page at [paymentUrl]. Its end (the payment interceptor,
 * AppUiHelpers.PaymentScreen, which calls onSuccess/onFailure/onBack and opens links with
 * linkHandler) is not followed while AppUiHelpers is left out.
 */
class PaymentPageComponent(
    componentContext: ComponentContext,
    val linkHandler: UriOpener,
    val paymentUrl: String,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
    val onBack: () -> Unit,
) : RenderableComponent, ComponentContext by componentContext {

    @Composable
    override fun Content(modifier: Modifier) {
        WebView(rememberWebViewState(paymentUrl), modifier)
    }
}

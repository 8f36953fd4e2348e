package paymentpage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.deeplink.UriOpener
import com.arkivanov.decompose.ComponentContext
import app.ui.PaymentScreen
import component.RenderableComponent

/**
 * The create-order payment page: the bank's page at [paymentUrl] (PaymentScreen: its end calls
 * onSuccess or onFailure, its back onBack, and links for other apps open with linkHandler).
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
        PaymentScreen(linkHandler, paymentUrl, onSuccess, onFailure, onBack, modifier)
    }
}

package app.order

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cart.CartStore
import app.checkout2.CoreServiceConfig
import app.connection.SendEventAction
import app.coroutines.componentScope
import app.ui.LoadingIndicator
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import kotlinx.coroutines.launch
import payment.PaymentMethod
import repository.OrderRepository

/**
 * The order creation's first step (CreateOrderMain): places the order as soon as it starts and
 * shows progress meanwhile; then hands on to the payment page (onPaymentRequired: url, order
 * uuid) or to the result (onOrderResult: order uuid or the error message).
 */
class ClickAction(
    componentContext: ComponentContext,
    val orderRepository: OrderRepository,
    val cartStore: CartStore,
    val paymentMethod: PaymentMethod,
    private val onPayment: (String, String) -> Unit,
    private val onResult: (String?, String?) -> Unit,
    val reporter: CoreServiceConfig,
) : RenderableComponent, ComponentContext by componentContext {

    init {
        componentScope().launch { SendEventAction(this@ClickAction)(this) }
    }

    fun onPaymentRequired(url: String, orderUuid: String) = onPayment(url, orderUuid)

    fun onOrderResult(orderUuid: String?, errorMessage: String?) = onResult(orderUuid, errorMessage)

    @Composable
    override fun Content(modifier: Modifier) {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }
}

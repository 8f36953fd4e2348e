/*
 * Watches the URLs an online-payment web view navigates to and turns them into one-shot effects.
 * Init must arrive first to store the order id; a later success URL then yields OpenOrderStatus
 * with that id, and a failure URL yields OpenFailure.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class OnlinePaymentViewModel @Inject constructor(

) : BaseViewModel() {

    private var orderId: String? = null

    sealed class OnlinePaymentEffect : Effect {
        class OpenOrderStatus(val orderId: String) : OnlinePaymentEffect()
        object OpenFailure : OnlinePaymentEffect()
    }

    sealed class OnlinePaymentEvent : Event {
        class WebViewNavigateToUrl(val url: String) : OnlinePaymentEvent()
        class Init(val orderId: String) : OnlinePaymentEvent()
    }

    // Returns null when the payment succeeded but no order id was set
    fun checkNavigationUrl(url: String): Unit? {
        // Matching is a case-insensitive substring test, so a path like .../ORDER/Pay-Success?id=7
        // counts as success, and success is checked before failure.
        return if (url.contains("order/pay-success", true)) {
            orderId?.let { setViewEffect(OnlinePaymentEffect.OpenOrderStatus(it)) }
        } else if (url.contains("order/pay-fail", true)) {
            setViewEffect(OnlinePaymentEffect.OpenFailure)
        } else {
            // Any other URL returns Unit and sets no effect.
            Unit
        }
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is OnlinePaymentEvent.Init -> {
                this.orderId = viewEvent.orderId
            }
            is OnlinePaymentEvent.WebViewNavigateToUrl -> {
                checkNavigationUrl(viewEvent.url)
            }
        }
    }
}

package checkout2

import payment.PaymentMethod

/** The create-order stack's first entry: the main step with the chosen payment method. */
internal class TraversalUtils(private val paymentMethod: PaymentMethod) : () -> List<CreateOrderComponentImpl.ChildConfig> {
    override fun invoke(): List<CreateOrderComponentImpl.ChildConfig> = listOf(CreateOrderMain(paymentMethod))
}

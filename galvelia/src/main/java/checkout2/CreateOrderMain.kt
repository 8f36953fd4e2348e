/*
 * Serializable child configuration for the main order screen, holding the chosen payment method.
 */
package checkout2

import payment.PaymentMethod
import kotlinx.serialization.Serializable

@Serializable
internal data class CreateOrderMain(
    val paymentMethod: PaymentMethod
) : CreateOrderComponentImpl.ChildConfig()

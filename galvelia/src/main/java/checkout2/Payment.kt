/*
 * Serializable child configuration for the payment step, holding a payment URL and order id.
 */
package checkout2

import kotlinx.serialization.Serializable

@Serializable
internal data class Payment(
    val url: String,
    val orderId: String
) : CreateOrderComponentImpl.ChildConfig()

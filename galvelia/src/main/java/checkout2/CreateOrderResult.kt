/*
 * Serializable child configuration for an order outcome, and errorMessage defaults to null.
 */
package checkout2

import kotlinx.serialization.Serializable

@Serializable
internal data class CreateOrderResult(
    val orderId: String?,
    val errorMessage: String? = null
) : CreateOrderComponentImpl.ChildConfig()

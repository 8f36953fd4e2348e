/*
 * Serializable modifier row: product uuid, quantity, unit cost, total cost and an optional old
 * cost.
 */
package cart.models

import kotlinx.serialization.Serializable

@Serializable
data class ModifierResponse(
    val uuid: String,
    val productUuid: String,
    val title: String? = null,
    val quantity: Int,
    val cost: Float,
    val totalCost: Float,
    val oldCost: Float? = null,
)

/*
 * Holds one delivery period with a value string, a title and an availability flag, encoded through
 * DeliveryPeriodResponseSerializer.
 */
package cart.models

import kotlinx.serialization.Serializable

@Serializable(with = DeliveryPeriodResponseSerializer::class)
data class DeliveryPeriodResponse(val value: String, val title: String, val isAvailable: Boolean) {
    companion object {

    }
}

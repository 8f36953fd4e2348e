package cart.models

import kotlinx.serialization.Serializable

/**
 * Field names and presence rules come from PaymentTypeResponseSerializer. Both fields are required
 * strings.
 */
@Serializable(with = PaymentTypeResponseSerializer::class)
data class PaymentTypeResponse(
    val uuid: String,
    val name: String
) {
    /** The uuid, under the name the delivery form reads. */
    val id: String get() = uuid
}

/*
 * Child config for the order result screen, keyed by the order's uuid.
 */
package orderstatus.child

import kotlinx.serialization.Serializable

@Serializable(with = OrderResultSerializer::class)
internal data class OrderResult(val orderUuid: String) : ChildConfig

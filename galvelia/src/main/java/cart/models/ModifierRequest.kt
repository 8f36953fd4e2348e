/*
 * Pairs a modifier uuid with a quantity; ModifierRequestSerializer requires both keys.
 */
package cart.models

import kotlinx.serialization.Serializable

@Serializable(with = ModifierRequestSerializer::class)
data class ModifierRequest(val uuid: String, val quantity: Int) {
    companion object {

    }
}

/*
 * Wraps one required message string, read and written by MessageResponseSerializer.
 */
package cart.models

import kotlinx.serialization.Serializable

@Serializable(with = MessageResponseSerializer::class)
data class MessageResponse(val message: String) {
    companion object {

    }
}

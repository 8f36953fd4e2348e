/*
 * Holds a user's name, phone and email, encoded through UserResponseSerializer.
 */
package cart.models

import kotlinx.serialization.Serializable

@Serializable(with = UserResponseSerializer::class)
data class UserResponse(val name: String, val phone: String, val email: String)

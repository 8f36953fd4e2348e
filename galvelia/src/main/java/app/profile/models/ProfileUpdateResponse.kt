/*
 * Holds one required message string, read and written by ProfileUpdateResponseSerializer.
 */
package app.profile.models

import kotlinx.serialization.Serializable

@Serializable(with = ProfileUpdateResponseSerializer::class)
data class ProfileUpdateResponse(
    val message: String,
)

/*
 * Holds the message string that LogoutResponseSerializer encodes and decodes.
 */
package app.profile.models

import kotlinx.serialization.Serializable

@Serializable(with = LogoutResponseSerializer::class)
data class LogoutResponse(
    val message: String
)

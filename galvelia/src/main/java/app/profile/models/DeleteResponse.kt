/*
 * Carries the message string that DeleteResponseSerializer reads and writes.
 */
package app.profile.models

import kotlinx.serialization.Serializable

@Serializable(with = DeleteResponseSerializer::class)
data class DeleteResponse(
    val message: String
)

/*
 * Holds the single code string that ConfirmDeleteBodySerializer encodes and decodes.
 */
package app.profile.models

import kotlinx.serialization.Serializable

@Serializable(with = ConfirmDeleteBodySerializer::class)
data class ConfirmDeleteBody(
    val code: String
)

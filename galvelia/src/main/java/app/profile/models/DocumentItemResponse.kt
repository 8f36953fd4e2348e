/*
 * Pairs a title with a url string, with both fields handled by DocumentItemResponseSerializer.
 */
package app.profile.models

import kotlinx.serialization.Serializable

@Serializable(with = DocumentItemResponseSerializer::class)
data class DocumentItemResponse(
    val title: String,
    val url: String
)

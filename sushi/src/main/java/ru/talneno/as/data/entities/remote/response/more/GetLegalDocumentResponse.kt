/*
 * Holds a legal document's id and content; either may be null.
 */
package ru.talneno.`as`.data.entities.remote.response.more

data class GetLegalDocumentResponse(
    val id: String? = null,
    val content: String? = null
)

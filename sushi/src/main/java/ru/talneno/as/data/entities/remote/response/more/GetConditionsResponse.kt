/*
 * Holds a conditions entry's id, title and content; any of them may be null.
 */
package ru.talneno.`as`.data.entities.remote.response.more

data class GetConditionsResponse(
    val id: String? = null,
    val content: String? = null,
    val title: String? = null
)

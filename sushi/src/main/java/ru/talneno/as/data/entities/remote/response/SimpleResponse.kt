/*
 * Id and title pair, both optional and defaulting to null.
 */
package ru.talneno.`as`.data.entities.remote.response

data class SimpleResponse(
    val id: String? = null,
    val title: String? = null,
)

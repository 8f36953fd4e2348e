/*
 * Pairs a street's id with its text; both are nullable strings.
 */
package ru.talneno.`as`.data.entities.remote.response.profile

data class StreetResponse(
    val id: String? = null,
    val text: String? = null
)

/*
 * Holds bonus card terms text; every field is nullable and defaults to null.
 */
package ru.talneno.`as`.data.entities.remote.response.more.profile

data class GetBonusCardTermsResponse(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null
)

/*
 * Holds one promotion or news item parsed by Gson; every field is nullable.
 */
package ru.talneno.`as`.data.entities.remote.response.more

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps end_date to endDay; unannotated fields use their property names as JSON
 * keys.
 */
data class GetPromoOrNewsResponse(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    @SerializedName("content_preview") val contentPreview: String? = null,
    @SerializedName("creation_date") val creationDate: String? = null,
    @SerializedName("end_date") val endDay: String? = null,
    val imageUrl: String? = null
)

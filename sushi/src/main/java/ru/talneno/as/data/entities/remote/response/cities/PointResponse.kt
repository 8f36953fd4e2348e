package ru.talneno.`as`.data.entities.remote.response.cities

import com.google.gson.annotations.SerializedName

/**
 * A cafe (pickup point) of the selected city. Every property defaults to null, so keys absent from
 * the JSON stay null. lat, lon and zoom come as text, like CityResponse.Point.
 */
data class PointResponse(
    val id: Long? = null,
    val name: String? = null,
    val address: String? = null,
    val lat: String? = null,
    val lon: String? = null,
    val zoom: String? = null,
    val status: String? = null,
    @SerializedName("status_name")
    val statusName: String? = null,
    @SerializedName("working_hours")
    val workingHours: String? = null,
    val phones: List<String>? = null
)

/*
 * Holds a city record decoded from JSON by Gson, with its payment types, map points and social
 * links kept as lists of nested classes. Annotated fields map snake_case JSON keys onto camelCase
 * properties, and the rest match by name.
 */
package ru.talneno.`as`.data.entities.remote.response.cities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. Keys
 * missing from the JSON then leave nulls, and the two flags stay false. isCatalogMode arrives as
 * text, not as a boolean.
 */
data class CityResponse(
        val id: Long? = null,
        val description: String? = null,
        val domain: String? = null,
        val name: String? = null,
        @SerializedName("fias_id")
        val fiasId: String? = null,
        @SerializedName("payment_types")
        val paymentTypes: List<PaymentType>? = null,
        @SerializedName("product_menu_id")
        val productMenuId: String? = null,
        @SerializedName("order_email")
        val orderEmail: String? = null,
        @SerializedName("is_catalog_mode")
        val isCatalogMode: String? = null,
        val points: List<Point>? = null,
        @SerializedName("social")
        val socialNetLinks: List<CitySocialLinks>? = null,
        val phones: Map<String, String>? = null,
        @SerializedName("contactless_delivery")
        val contactlessDelivery: Boolean = false,
        @SerializedName("people_with_special_needs")
        val peopleWithSpecialNeeds: Boolean = false
) {

    data class PaymentType(
            val id: String? = null,
            val name: String? = null
    )

    /**
     * Coordinates and zoom stay strings, so callers must parse them before using them as numbers.
     */
    data class Point(
            val id: Long? = null,
            val name: String? = null,
            val lat: String? = null,
            val lon: String? = null,
            val zoom: String? = null,
            @SerializedName("image_url")
            val image: String? = null
    )

    data class CitySocialLinks(
            val name: String? = null,
            @SerializedName("link_url")
            val linkUrl: String? = null,
            @SerializedName("image_white_url")
            val imageWhiteUrl: String? = null,
            @SerializedName("image_black_url")
            val imageBlackUrl: String? = null
    )

}

/*
 * Describes the JSON shape of a full address as Gson reads it. A top-level record with apartment,
 * entrance, floor, title and id wraps two nested blocks: one of geographic parts and one of extra
 * info.
 */
package ru.talneno.`as`.data.entities.remote.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor, and keys missing
 * from the JSON stay null.
 */
data class FullAddressResponse(
    val address: AddressDetailsRequest? = null,

    val apartment: String? = null,

    @SerializedName("additional_info") val additionalInfo: AdditionalAddressInfo? = null,

    val entrance: String? = null,

    val floor: String? = null,

    val title: String? = null,

    val id: String? = null
) {
    /**
     * Carries one free-form string read from the "any_vary_data" key.
     */
    data class AdditionalAddressInfo(
        @SerializedName("any_vary_data") val data: String? = null
    )

    /**
     * Splits the address into region, city, street and house parts. Only lat and long are numbers;
     * the rest are strings, with snake_case keys mapped through SerializedName.
     */
    data class AddressDetailsRequest(
        val name: String? = null,

        @SerializedName("status_name") val statusName: String? = null,

        @SerializedName("short_name") val shortName: String? = null,

        val region: String? = null,

        val country: String? = null,

        val lat: Double? = null,

        val long: Double? = null,

        @SerializedName("city_type") val cityType: String? = null,

        val city: String? = null,

        @SerializedName("street_type") val streetType: String? = null,

        val street: String? = null,

        val house: String? = null,

        val build: String? = null,

        val struct: String? = null,

        val construction: String? = null,

        @SerializedName("qc_geo") val qcGeo: String? = null

    )

}

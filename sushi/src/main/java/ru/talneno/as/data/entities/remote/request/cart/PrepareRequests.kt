/*
 * Describes the JSON body of a cart preparation request as Gson serializes it. Annotated
 * properties are written under their snake_case keys, and unannotated ones such as phone, info,
 * email and name keep their Kotlin names. The address is written as a nested object built from
 * FullAddressResponse. With Gson's default settings, properties left at null are omitted from the
 * JSON.
 */
package ru.talneno.`as`.data.entities.remote.request.cart

import com.google.gson.annotations.SerializedName
import ru.talneno.`as`.data.entities.remote.response.profile.FullAddressResponse

/**
 * Only deliveryTypeId, phone, cityId, info and paymentType have no default, so every instance sets
 * them; all other fields default to null. applyRules serializes as a JSON array of numbers.
 */
data class PrepareRequests(
    @SerializedName("delivery_type_id")
    val deliveryTypeId: Int,
    val phone: String,
    @SerializedName("city_id")
    val cityId: Int,
    @SerializedName("short_change")
    val shortChange: Double? = null,
    val info: String,
    @SerializedName("payment_type")
    val paymentType: Int,
    val address: FullAddressResponse? = null,
    @SerializedName("delivery_date")
    val deliveryDate: String? = null,
    @SerializedName("street_id")
    val streetId: String? = null,
    @SerializedName("house_text")
    val houseText: String? = null,
    val entrance: String? = null,
    val level: String? = null,
    val apartment: String? = null,
    val floor: String? = null,
    @SerializedName("people_with_special_needs")
    val peopleWithSpecialNeeds: Int? = null,
    @SerializedName("contactless_delivery")
    val contactlessDelivery: Int? = null,
    @SerializedName("loyalty_card_key_compare")
    val loyaltyCardKeyCompare: String? = null,
    @SerializedName("loyalty_cost")
    val loyaltyCost: Double? = null,
    @SerializedName("card_number")
    val cardNumber: String? = null,
    @SerializedName("pin_hash")
    val pinHash: String? = null,
    @SerializedName("payment_url")
    val paymentUrl: String? = null,
    @SerializedName("point_id")
    val pointId: Int? = null,
    val email: String? = null,
    val name: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("promo_code")
    val promoCode: String? = null,
    @SerializedName("action_promo_code")
    val actionPromoCode: String? = null,
    @SerializedName("loyalty_card")
    val loyaltyCard: String? = null,
    @SerializedName("apply_rules")
    val applyRules: List<Long>? = null,
    @SerializedName("action_id")
    val actionId: String? = null,
    @SerializedName("house_id")
    val houseId: String? = null,
    @SerializedName("device_lat")
    val deviceLat: String? = null,
    @SerializedName("device_lon")
    val deviceLon: String? = null
) {
    // OrderItem is a Kotlin nested class with no reference to an outer PrepareRequests. It
    // serializes as id, quantity, parent_id and type, and parentId and type may stay null.
    data class OrderItem(
        val id: String,
        val quantity: Int,
        @SerializedName("parent_id")
        val parentId: String? = null,
        val type: Int? = null
    )
}

package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName

/**
 * Has no state of its own and only groups the Order payload under this response name.
 */
class PrepareResponse {

    data class Order(
        val id: String?,
        @SerializedName("delivery_type_id")
        private val deliveryTypeId: Int?,

        @SerializedName("point_id")
        val pointId: String?,

        @SerializedName("delivery_date")
        private val deliveryDate: String?,

        val info: String?,

        @SerializedName("flatware_count")
        private val flatwareCount: Int?,
        @SerializedName("delivery_cost")
        private val deliveryCost: Double?,
        @SerializedName("total_cost")
        val totalCost: Double?,
        @SerializedName("creation_date")
        private val creationDate: String?,
        @SerializedName("city_id")
        private val cityId: String?,
        @SerializedName("payment_type")
        private val paymentType: String?,
        @SerializedName("replica_status")
        val replicaStatus: String?,

        val source: String?,
        val statusId: Int?,
        val updated: String?,

        val discount: String?,
        @SerializedName("discount_type")
        private val discountType: String?,
        @SerializedName("discount_use_calculation")
        private val discountUseCalculation: String?,
        @SerializedName("city_format_id")
        private val cityFormatId: String?,
        @SerializedName("dooglys_id")
        private val dooglysId: String?,
        @SerializedName("user_id")
        val userId: String?,
        val phone: String?,
        val email: String?,
        val name: String?,
        @SerializedName("loyalty_card")
        private val loyaltyCard: String?,
        @SerializedName("street_id")
        val streetId: String?,
        @SerializedName("house_id")
        private val houseId: String?,
        val entrance: String?,
        val level: String?,
        val apartment: String?,
        @SerializedName("phone_recognize_result")
        val phoneRecognizeResult: String?,
        @SerializedName("qc_conflict")
        val qcConflict: String?,
        @SerializedName("geo_lat")
        private val geoLat: Double?,
        @SerializedName("geo_lon")
        private val geoLon: Double?,
        @SerializedName("house_text")
        private val houseText: String?,
        @SerializedName("short_change")
        val shortChange: String?,
        val ip: String?,
        @SerializedName("address_json")
        private val addressJson: String?,
        @SerializedName("max_delivery_amount")
        private val maxDeliveryAmount: String?,
        @SerializedName("min_order_amount")
        private val minOrderAmount: String?,
        @SerializedName("driver_cash")
        private val driverCash: String?,
        @SerializedName("delivery_time")
        private val deliveryTime: Long?,
        @SerializedName("cooking_time")
        private val cookingTime: Long?,
        @SerializedName("allow_message")
        private val allowMessage: String?,

        @SerializedName("total_cost_without_discount")
        val totalCostWithoutDiscount: String?,

        @SerializedName("device_version")
        private val deviceVersion: String?,
        @SerializedName("device_type")
        private val deviceType: String?,
        @SerializedName("api_version")
        private val apiVersion: String?,
        @SerializedName("loyalty_cost")
        private val loyaltyCost: Double?,
        @SerializedName("loyalty_transaction_id")
        private val loyaltyTransactionId: String?,
        @SerializedName("loyalty_card_key")
        private val loyaltyCardKey: String?,
        val uuid: String?,
        @SerializedName("street_text")
        val streetText: String?,
        @SerializedName("ya_client_id")
        val yaClientId: String?,
        @SerializedName("zone_json")
        val zoneJson: String?,
        @SerializedName("zone_id")
        val zoneId: String?,
        @SerializedName("promo_code")
        val promoCode: String?,
        @SerializedName("updated_at")
        val updatedAt: String?,

        @SerializedName("user_device_token")
        val userDeviceToken: String?,
        @SerializedName("is_sms_send_after_create")
        val isSmsSendAfterCreate: String?,
        @SerializedName("people_with_special_needs")
        val peopleWithSpecialNeeds: String?,
        @SerializedName("possible_date_enabled")
        val possibleDateEnabled: String?,
        @SerializedName("possible_delivery_date")
        val possibleDeliveryDate: String?,
        @SerializedName("possible_delivery_type_id")
        val possibleDeliveryTypeId: String?,

        @SerializedName("total_cost_loyalty")
        val totalCostLoyalty: Double?
    )
}

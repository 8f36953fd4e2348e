package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName

/**
 * Container for the prepare response types. It declares no fields itself, only the nested Order
 * and OrderProductError.
 */
class PrepareResponse {

    /**
     * Order as returned by the prepare call. Every field is a nullable val that starts as null, so
     * values arrive only through Gson's reflective field writes. Any key missing from the JSON
     * stays null.
     */
    class Order {

        val id: String? = null

        @SerializedName("delivery_type_id")
        private val deliveryTypeId: Int? = null

        @SerializedName("point_id")
        private val pointId: String? = null

        @SerializedName("delivery_date")
        private val deliveryDate: String? = null

        val info: String? = null

        @SerializedName("flatware_count")
        private val flatwareCount: Int? = null

        /**
         * Money here is split across types: deliveryCost, totalCost and loyaltyCost are Double,
         * while discount, totalCostWithoutDiscount and the amount limits are String. Changing one
         * of these types changes which JSON token type Gson accepts for it.
         */
        @SerializedName("delivery_cost")
        private val deliveryCost: Double? = null

        @SerializedName("total_cost")
        private val totalCost: Double? = null

        @SerializedName("creation_date")
        private val creationDate: String? = null

        @SerializedName("city_id")
        private val cityId: String? = null

        @SerializedName("payment_type")
        private val paymentType: String? = null

        @SerializedName("replica_status")
        private val replicaStatus: String? = null

        val source: String? = null

        /**
         * This field has no annotation, so it binds to a JSON key spelled "statusId", not
         * "status_id".
         */
        val statusId: Int? = null

        val updated: String? = null

        val discount: String? = null

        @SerializedName("discount_type")
        private val discountType: String? = null

        @SerializedName("discount_use_calculation")
        private val discountUseCalculation: String? = null

        @SerializedName("city_format_id")
        private val cityFormatId: String? = null

        @SerializedName("dooglys_id")
        private val dooglysId: String? = null

        @SerializedName("user_id")
        private val userId: String? = null

        val phone: String? = null

        val email: String? = null

        val name: String? = null

        @SerializedName("loyalty_card")
        private val loyaltyCard: String? = null

        @SerializedName("street_id")
        private val streetId: String? = null

        @SerializedName("house_id")
        private val houseId: String? = null

        val entrance: String? = null

        val level: String? = null

        val apartment: String? = null

        @SerializedName("phone_recognize_result")
        private val phoneRecognizeResult: String? = null

        @SerializedName("qc_conflict")
        private val qcConflict: String? = null

        @SerializedName("geo_lat")
        private val geoLat: Double? = null

        @SerializedName("geo_lon")
        private val geoLon: Double? = null

        @SerializedName("house_text")
        private val houseText: String? = null

        @SerializedName("short_change")
        private val shortChange: String? = null

        val ip: String? = null

        @SerializedName("address_json")
        private val addressJson: String? = null

        @SerializedName("max_delivery_amount")
        private val maxDeliveryAmount: String? = null

        @SerializedName("min_order_amount")
        private val minOrderAmount: String? = null

        @SerializedName("driver_cash")
        private val driverCash: String? = null

        /**
         * deliveryTime and cookingTime are Long, so a fractional number in the JSON does not fit
         * these fields.
         */
        @SerializedName("delivery_time")
        private val deliveryTime: Long? = null

        @SerializedName("cooking_time")
        private val cookingTime: Long? = null

        @SerializedName("allow_message")
        private val allowMessage: String? = null

        @SerializedName("total_cost_without_discount")
        private val totalCostWithoutDiscount: String? = null

        @SerializedName("device_version")
        private val deviceVersion: String? = null

        @SerializedName("device_type")
        private val deviceType: String? = null

        @SerializedName("api_version")
        private val apiVersion: String? = null

        @SerializedName("loyalty_cost")
        private val loyaltyCost: Double? = null

        @SerializedName("loyalty_transaction_id")
        private val loyaltyTransactionId: String? = null

        @SerializedName("loyalty_card_key")
        private val loyaltyCardKey: String? = null

        @SerializedName("buy_commit_json")
        private val buyCommitJson: String? = null

        @SerializedName("delivery_time_add")
        private val deliveryTimeAdd: String? = null

        val uuid: String? = null

        @SerializedName("street_text")
        private val streetText: String? = null

        @SerializedName("ya_client_id")
        private val yaClientId: String? = null

        @SerializedName("get_query_json")
        private val getQueryJson: String? = null

        @SerializedName("zone_json")
        private val zoneJson: String? = null

        @SerializedName("zone_id")
        private val zoneId: String? = null

        @SerializedName("promo_code")
        private val promoCode: String? = null

        @SerializedName("action_promo_code")
        private val actionPromoCode: String? = null

        @SerializedName("created_at")
        private val createdAt: String? = null

        @SerializedName("updated_at")
        private val updatedAt: String? = null

        @SerializedName("user_device_token")
        private val userDeviceToken: String? = null

        @SerializedName("allow_possible_set")
        private val allowPossibleSet: String? = null

        @SerializedName("contactless_delivery")
        private val contactlessDelivery: String? = null

        /**
         * Hash over every field, folded in declaration order with the multiplier 31, so moving one
         * line changes the result for most orders. Int arithmetic wraps on overflow rather than
         * failing, so large intermediate values are expected.
         */
        override fun hashCode(): Int {
            // A null field hashes to 0 through Kotlin's nullable hashCode, so an order parsed from
            // an empty JSON object starts at 0 and stays 0 until the first non-null field.
            var result = id.hashCode()
            // Worked example: with id null and deliveryTypeId = 2, result is 31 * 0 + 2 = 2. If
            // pointId is also null, the next step gives 31 * 2 + 0 = 62.
            result = 31 * result + deliveryTypeId.hashCode()
            result = 31 * result + pointId.hashCode()
            result = 31 * result + deliveryDate.hashCode()
            result = 31 * result + info.hashCode()
            result = 31 * result + flatwareCount.hashCode()
            result = 31 * result + deliveryCost.hashCode()
            result = 31 * result + totalCost.hashCode()
            result = 31 * result + creationDate.hashCode()
            result = 31 * result + cityId.hashCode()
            result = 31 * result + paymentType.hashCode()
            result = 31 * result + replicaStatus.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + statusId.hashCode()
            result = 31 * result + updated.hashCode()
            result = 31 * result + discount.hashCode()
            result = 31 * result + discountType.hashCode()
            result = 31 * result + discountUseCalculation.hashCode()
            result = 31 * result + cityFormatId.hashCode()
            result = 31 * result + dooglysId.hashCode()
            result = 31 * result + userId.hashCode()
            result = 31 * result + phone.hashCode()
            result = 31 * result + email.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + loyaltyCard.hashCode()
            result = 31 * result + streetId.hashCode()
            result = 31 * result + houseId.hashCode()
            result = 31 * result + entrance.hashCode()
            result = 31 * result + level.hashCode()
            result = 31 * result + apartment.hashCode()
            result = 31 * result + phoneRecognizeResult.hashCode()
            result = 31 * result + qcConflict.hashCode()
            // The coordinates hash from the bits of the Double, so 0.0 and -0.0 give different
            // hashes. A NaN value hashes the same as another NaN.
            result = 31 * result + geoLat.hashCode()
            result = 31 * result + geoLon.hashCode()
            result = 31 * result + houseText.hashCode()
            result = 31 * result + shortChange.hashCode()
            result = 31 * result + ip.hashCode()
            result = 31 * result + addressJson.hashCode()
            result = 31 * result + maxDeliveryAmount.hashCode()
            result = 31 * result + minOrderAmount.hashCode()
            result = 31 * result + driverCash.hashCode()
            result = 31 * result + deliveryTime.hashCode()
            result = 31 * result + cookingTime.hashCode()
            result = 31 * result + allowMessage.hashCode()
            result = 31 * result + totalCostWithoutDiscount.hashCode()
            result = 31 * result + deviceVersion.hashCode()
            result = 31 * result + deviceType.hashCode()
            result = 31 * result + apiVersion.hashCode()
            result = 31 * result + loyaltyCost.hashCode()
            result = 31 * result + loyaltyTransactionId.hashCode()
            result = 31 * result + loyaltyCardKey.hashCode()
            result = 31 * result + buyCommitJson.hashCode()
            result = 31 * result + deliveryTimeAdd.hashCode()
            result = 31 * result + uuid.hashCode()
            result = 31 * result + streetText.hashCode()
            result = 31 * result + yaClientId.hashCode()
            result = 31 * result + getQueryJson.hashCode()
            result = 31 * result + zoneJson.hashCode()
            result = 31 * result + zoneId.hashCode()
            result = 31 * result + promoCode.hashCode()
            result = 31 * result + actionPromoCode.hashCode()
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + updatedAt.hashCode()
            result = 31 * result + userDeviceToken.hashCode()
            result = 31 * result + allowPossibleSet.hashCode()
            result = 31 * result + contactlessDelivery.hashCode()
            result = 31 * result + address.hashCode()
            result = 31 * result + cardNumber.hashCode()
            result = 31 * result + cardPin.hashCode()
            result = 31 * result + customerId.hashCode()
            result = 31 * result + isSmsSendAfterCreate.hashCode()
            result = 31 * result + buyReturnJson.hashCode()
            result = 31 * result + fcmId.hashCode()
            result = 31 * result + peopleWithSpecialNeeds.hashCode()
            result = 31 * result + dooglysUuid.hashCode()
            result = 31 * result + possibleDateEnabled.hashCode()
            result = 31 * result + possibleDeliveryDate.hashCode()
            result = 31 * result + possibleDeliveryTypeId.hashCode()
            result = 31 * result + addressFull.hashCode()
            result = 31 * result + allowPayBonus.hashCode()
            result = 31 * result + allowPayBonusCount.hashCode()
            result = 31 * result + cardBalance.hashCode()
            result = 31 * result + needConfirmLoyaltyTransaction.hashCode()
            result = 31 * result + loyaltyCardKeyCompare.hashCode()
            result = 31 * result + totalCostLoyalty.hashCode()
            result = 31 * result + deviceLat.hashCode()
            result = 31 * result + deviceLon.hashCode()
            result = 31 * result + actionId.hashCode()
            result = 31 * result + actionApplyText.hashCode()
            return result
        }
    }

    /**
     * Ошибка продукта из prepare: идентификатор товара.
     */
    data class OrderProductError(
        @SerializedName("id")
        val productId: Long? = null
    )
}

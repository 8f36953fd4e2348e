package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName
import ru.talneno.`as`.data.entities.remote.response.profile.FullAddressResponse

/**
 * accepts and rejects are null, not empty, when the response omits them. Callers must handle both
 * null and empty.
 */
data class PrepareResponse(
    private val alerts: List<PrepareAlert>?,
    val accepts: List<AcceptedResponse>?,
    val rejects: List<RejectedResponse>?
) {

    data class Order(
        val id: String?,
        @SerializedName("delivery_type_id") private val deliveryTypeId: Int?,
        @SerializedName("point_id") private val pointId: String?,
        @SerializedName("delivery_date") private val deliveryDate: String?,
        val info: String?,
        @SerializedName("flatware_count") private val flatwareCount: Int?,
        @SerializedName("delivery_cost") private val deliveryCost: Double?,
        @SerializedName("total_cost") private val totalCost: Double?,
        @SerializedName("creation_date") private val creationDate: String?,
        @SerializedName("city_id") private val cityId: String?,
        @SerializedName("payment_type") private val paymentType: String?,
        @SerializedName("replica_status") private val replicaStatus: String?,
        val source: String?,
        val statusId: Int?,
        val updated: String?,
        val discount: String?,
        @SerializedName("discount_type") private val discountType: String?,
        @SerializedName("discount_use_calculation") private val discountUseCalculation: String?,
        @SerializedName("city_format_id") private val cityFormatId: String?,
        @SerializedName("dooglys_id") private val dooglysId: String?,
        @SerializedName("user_id") private val userId: String?,
        val phone: String?,
        val email: String?,
        val name: String?,
        @SerializedName("loyalty_card") private val loyaltyCard: String?,
        @SerializedName("street_id") private val streetId: String?,
        @SerializedName("house_id") private val houseId: String?,
        val entrance: String?,
        val level: String?,
        val apartment: String?,
        @SerializedName("phone_recognize_result") private val phoneRecognizeResult: String?,
        @SerializedName("qc_conflict") private val qcConflict: String?,
        @SerializedName("geo_lat") private val geoLat: Double?,
        @SerializedName("geo_lon") private val geoLon: Double?,
        @SerializedName("house_text") private val houseText: String?,
        @SerializedName("short_change") private val shortChange: String?,
        val ip: String?,
        @SerializedName("address_json") private val addressJson: String?,
        @SerializedName("max_delivery_amount") private val maxDeliveryAmount: String?,
        @SerializedName("min_order_amount") private val minOrderAmount: String?,
        @SerializedName("driver_cash") private val driverCash: String?,
        @SerializedName("delivery_time") private val deliveryTime: Long?,
        @SerializedName("cooking_time") private val cookingTime: Long?,
        @SerializedName("allow_message") private val allowMessage: String?,
        private val totalCostWithoutDiscount: String?,
        private val deviceVersion: String?,
        private val deviceType: String?,
        private val apiVersion: String?,
        private val loyaltyCost: Double?,
        private val loyaltyTransactionId: String?,
        private val loyaltyCardKey: String?,
        private val buyCommitJson: String?,
        private val deliveryTimeAdd: String?,
        val uuid: String?,
        private val streetText: String?,
        private val yaClientId: String?,
        private val getQueryJson: String?,
        private val zoneJson: String?,
        private val zoneId: String?,
        private val promoCode: String?,
        private val actionPromoCode: String?,
        private val createdAt: String?,
        private val updatedAt: String?,
        private val userDeviceToken: String?,
        private val allowPossibleSet: String?,
        private val contactlessDelivery: String?,
        val address: FullAddressResponse?,
        @SerializedName("card_number") private val cardNumber: String?,
        @SerializedName("card_pin") private val cardPin: String?,
        @SerializedName("customer_id") private val customerId: String?,
        @SerializedName("is_sms_send_after_create") private val isSmsSendAfterCreate: String?,
        @SerializedName("buy_return_json") private val buyReturnJson: String?,
        @SerializedName("fcm_id") private val fcmId: String?,
        @SerializedName("people_with_special_needs") private val peopleWithSpecialNeeds: String?,
        @SerializedName("dooglys_uuid") private val dooglysUuid: String?,
        @SerializedName("possible_date_enabled") private val possibleDateEnabled: String?,
        @SerializedName("possible_delivery_date") private val possibleDeliveryDate: String?,
        @SerializedName("possible_delivery_type_id") private val possibleDeliveryTypeId: String?,
        @SerializedName("address_full") private val addressFull: String?,
        val allowPayBonus: Boolean?,
        val allowPayBonusCount: Double?,
        val cardBalance: Double?,
        val needConfirmLoyaltyTransaction: Boolean?,
        @SerializedName("loyalty_card_key_compare") private val loyaltyCardKeyCompare: String?,
        @SerializedName("total_cost_loyalty") private val totalCostLoyalty: Double?,
        @SerializedName("device_lat") private val deviceLat: String?,
        @SerializedName("device_lon") private val deviceLon: String?,
        @SerializedName("action_id") private val actionId: String?,
        @SerializedName("action_apply_text") private val actionApplyText: String?
    ) {
        // Every constructor property takes part, private ones included. hashCode is still
        // generated by the data class from all constructor properties. A new property must be
        // added here as well, or two equal orders could hash differently and be lost in hash-based
        // collections.
        override fun equals(other: Any?): Boolean {
            // Identity shortcut; the result is the same without it, only faster for the same
            // instance.
            if (this === other) return true

            // Covers null and foreign types. Order is final as a data class, so no subclass can
            // make this check asymmetric.
            if (other !is Order) return false

            // Doubles are compared as boxed objects (equals), not by IEEE 754 rules
            if (id != other.id) return false
            // Nullable boxed values compare with equals. Two nulls count as equal, and null never
            // equals 0.
            if (deliveryTypeId != other.deliveryTypeId) return false
            if (pointId != other.pointId) return false
            if (deliveryDate != other.deliveryDate) return false
            if (info != other.info) return false
            if (flatwareCount != other.flatwareCount) return false
            // Casting to Any? calls Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
            // That agrees with the generated hashCode, which hashes the same bits. A plain Double?
            // comparison would follow IEEE rules instead.
            if ((deliveryCost as Any?) != (other.deliveryCost as Any?)) return false
            if ((totalCost as Any?) != (other.totalCost as Any?)) return false
            if (creationDate != other.creationDate) return false
            if (cityId != other.cityId) return false
            if (paymentType != other.paymentType) return false
            if (replicaStatus != other.replicaStatus) return false
            if (source != other.source) return false
            if (statusId != other.statusId) return false
            if (updated != other.updated) return false
            if (discount != other.discount) return false
            if (discountType != other.discountType) return false
            if (discountUseCalculation != other.discountUseCalculation) return false
            if (cityFormatId != other.cityFormatId) return false
            if (dooglysId != other.dooglysId) return false
            if (userId != other.userId) return false
            if (phone != other.phone) return false
            if (email != other.email) return false
            if (name != other.name) return false
            if (loyaltyCard != other.loyaltyCard) return false
            if (streetId != other.streetId) return false
            if (houseId != other.houseId) return false
            if (entrance != other.entrance) return false
            if (level != other.level) return false
            if (apartment != other.apartment) return false
            if (phoneRecognizeResult != other.phoneRecognizeResult) return false
            if (qcConflict != other.qcConflict) return false
            // Coordinates that differ only in the sign of zero make orders unequal, for the same
            // reason as the costs above.
            if ((geoLat as Any?) != (other.geoLat as Any?)) return false
            if ((geoLon as Any?) != (other.geoLon as Any?)) return false
            if (houseText != other.houseText) return false
            if (shortChange != other.shortChange) return false
            if (ip != other.ip) return false
            if (addressJson != other.addressJson) return false
            if (maxDeliveryAmount != other.maxDeliveryAmount) return false
            if (minOrderAmount != other.minOrderAmount) return false
            if (driverCash != other.driverCash) return false
            // Long? values compare by value, not by boxed identity, so equal times from separate
            // parses match.
            if (deliveryTime != other.deliveryTime) return false
            if (cookingTime != other.cookingTime) return false
            if (allowMessage != other.allowMessage) return false
            if (totalCostWithoutDiscount != other.totalCostWithoutDiscount) return false
            if (deviceVersion != other.deviceVersion) return false
            if (deviceType != other.deviceType) return false
            if (apiVersion != other.apiVersion) return false
            if ((loyaltyCost as Any?) != (other.loyaltyCost as Any?)) return false
            if (loyaltyTransactionId != other.loyaltyTransactionId) return false
            if (loyaltyCardKey != other.loyaltyCardKey) return false
            if (buyCommitJson != other.buyCommitJson) return false
            if (deliveryTimeAdd != other.deliveryTimeAdd) return false
            if (uuid != other.uuid) return false
            if (streetText != other.streetText) return false
            if (yaClientId != other.yaClientId) return false
            if (getQueryJson != other.getQueryJson) return false
            if (zoneJson != other.zoneJson) return false
            if (zoneId != other.zoneId) return false
            if (promoCode != other.promoCode) return false
            if (actionPromoCode != other.actionPromoCode) return false
            if (createdAt != other.createdAt) return false
            if (updatedAt != other.updatedAt) return false
            if (userDeviceToken != other.userDeviceToken) return false
            if (allowPossibleSet != other.allowPossibleSet) return false
            if (contactlessDelivery != other.contactlessDelivery) return false
            // This relies on FullAddressResponse.equals. If that class does not define value
            // equality, orders parsed separately will differ here.
            if (address != other.address) return false
            if (cardNumber != other.cardNumber) return false
            if (cardPin != other.cardPin) return false
            if (customerId != other.customerId) return false
            if (isSmsSendAfterCreate != other.isSmsSendAfterCreate) return false
            if (buyReturnJson != other.buyReturnJson) return false
            if (fcmId != other.fcmId) return false
            if (peopleWithSpecialNeeds != other.peopleWithSpecialNeeds) return false
            if (dooglysUuid != other.dooglysUuid) return false
            if (possibleDateEnabled != other.possibleDateEnabled) return false
            if (possibleDeliveryDate != other.possibleDeliveryDate) return false
            if (possibleDeliveryTypeId != other.possibleDeliveryTypeId) return false
            if (addressFull != other.addressFull) return false
            // null and false are different values here, so an absent flag does not match an
            // explicit false.
            if (allowPayBonus != other.allowPayBonus) return false
            // Balances compare exactly; values that differ only by rounding, such as 0.1 + 0.2
            // against 0.3, are unequal.
            if ((allowPayBonusCount as Any?) != (other.allowPayBonusCount as Any?)) return false
            if ((cardBalance as Any?) != (other.cardBalance as Any?)) return false
            if (needConfirmLoyaltyTransaction != other.needConfirmLoyaltyTransaction) return false
            if (loyaltyCardKeyCompare != other.loyaltyCardKeyCompare) return false
            if ((totalCostLoyalty as Any?) != (other.totalCostLoyalty as Any?)) return false
            if (deviceLat != other.deviceLat) return false
            if (deviceLon != other.deviceLon) return false
            if (actionId != other.actionId) return false
            if (actionApplyText != other.actionApplyText) return false

            // Reached only when every property matched, including all pairs where both sides are
            // null.
            return true
        }

    }

}

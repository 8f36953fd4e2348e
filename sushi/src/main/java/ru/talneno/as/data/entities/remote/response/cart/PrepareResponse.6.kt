package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName
import ru.talneno.`as`.data.entities.remote.response.profile.FullAddressResponse

/**
 * Holds no state of its own and only namespaces the Order payload. Gson maps JSON into the nested
 * Order, not into this class.
 */
class PrepareResponse {
    /**
     * Gson fills this reflectively. A key missing from the JSON, or sent as null, leaves the field
     * null. Every field is nullable, so none can be assumed present. Gson reads the private fields
     * as well. Private only hides them from Kotlin and Java callers, who reach them through the
     * componentN functions.
     */
    class Order
    constructor(
        @JvmField val id: String? = null,
        @SerializedName("delivery_type_id")
        private val deliveryTypeId: Int? = null,
        @SerializedName("point_id")
        private val pointId: String? = null,
        @SerializedName("delivery_date")
        private val deliveryDate: String? = null,
        @JvmField val info: String? = null,
        @SerializedName("flatware_count")
        private val flatwareCount: Int? = null,
        @SerializedName("delivery_cost")
        private val deliveryCost: Double? = null,
        @SerializedName("total_cost")
        private val totalCost: Double? = null,
        @SerializedName("creation_date")
        private val creationDate: String? = null,
        @SerializedName("city_id")
        private val cityId: String? = null,
        @SerializedName("payment_type")
        private val paymentType: String? = null,
        @SerializedName("replica_status")
        private val replicaStatus: String? = null,
        @JvmField val source: String? = null,
        @JvmField val statusId: Int? = null,
        @JvmField val updated: String? = null,
        @JvmField val discount: String? = null,
        @SerializedName("discount_type")
        private val discountType: String? = null,
        @SerializedName("discount_use_calculation")
        private val discountUseCalculation: String? = null,
        @SerializedName("city_format_id")
        private val cityFormatId: String? = null,
        @SerializedName("dooglys_id")
        private val dooglysId: String? = null,
        @SerializedName("user_id")
        private val userId: String? = null,
        @JvmField val phone: String? = null,
        @JvmField val email: String? = null,
        @JvmField val name: String? = null,
        @SerializedName("loyalty_card")
        private val loyaltyCard: String? = null,
        @SerializedName("street_id")
        private val streetId: String? = null,
        @SerializedName("house_id")
        private val houseId: String? = null,
        @JvmField val entrance: String? = null,
        @JvmField val level: String? = null,
        @JvmField val apartment: String? = null,
        @SerializedName("phone_recognize_result")
        private val phoneRecognizeResult: String? = null,
        @SerializedName("qc_conflict")
        private val qcConflict: String? = null,
        @SerializedName("geo_lat")
        private val geoLat: Double? = null,
        @SerializedName("geo_lon")
        private val geoLon: Double? = null,
        @SerializedName("house_text")
        private val houseText: String? = null,
        @SerializedName("short_change")
        private val shortChange: String? = null,
        @JvmField val ip: String? = null,
        @SerializedName("address_json")
        private val addressJson: String? = null,
        @SerializedName("max_delivery_amount")
        private val maxDeliveryAmount: String? = null,
        @SerializedName("min_order_amount")
        private val minOrderAmount: String? = null,
        @SerializedName("driver_cash")
        private val driverCash: String? = null,
        @SerializedName("delivery_time")
        private val deliveryTime: Long? = null,
        @SerializedName("cooking_time")
        private val cookingTime: Long? = null,
        @SerializedName("allow_message")
        private val allowMessage: String? = null,
        @SerializedName("total_cost_without_discount")
        private val totalCostWithoutDiscount: String? = null,
        @SerializedName("device_version")
        private val deviceVersion: String? = null,
        @SerializedName("device_type")
        private val deviceType: String? = null,
        @SerializedName("api_version")
        private val apiVersion: String? = null,
        @SerializedName("loyalty_cost")
        private val loyaltyCost: Double? = null,
        @SerializedName("loyalty_transaction_id")
        private val loyaltyTransactionId: String? = null,
        @SerializedName("loyalty_card_key")
        private val loyaltyCardKey: String? = null,
        @SerializedName("buy_commit_json")
        private val buyCommitJson: String? = null,
        @SerializedName("delivery_time_add")
        private val deliveryTimeAdd: String? = null,
        @JvmField val uuid: String? = null,
        @SerializedName("street_text")
        private val streetText: String? = null,
        @SerializedName("ya_client_id")
        private val yaClientId: String? = null,
        @SerializedName("get_query_json")
        private val getQueryJson: String? = null,
        @SerializedName("zone_json")
        private val zoneJson: String? = null,
        @SerializedName("zone_id")
        private val zoneId: String? = null,
        @SerializedName("promo_code")
        private val promoCode: String? = null,
        @SerializedName("action_promo_code")
        private val actionPromoCode: String? = null,
        @SerializedName("created_at")
        private val createdAt: String? = null,
        @SerializedName("updated_at")
        private val updatedAt: String? = null,
        @SerializedName("user_device_token")
        private val userDeviceToken: String? = null,
        @SerializedName("allow_possible_set")
        private val allowPossibleSet: String? = null,
        @SerializedName("contactless_delivery")
        private val contactlessDelivery: String? = null,
        @JvmField val address: FullAddressResponse? = null,
        @SerializedName("card_number")
        private val cardNumber: String? = null,
        @SerializedName("card_pin")
        private val cardPin: String? = null,
        @SerializedName("customer_id")
        private val customerId: String? = null,
        @SerializedName("is_sms_send_after_create")
        private val isSmsSendAfterCreate: String? = null,
        @SerializedName("buy_return_json")
        private val buyReturnJson: String? = null,
        @SerializedName("fcm_id")
        private val fcmId: String? = null,
        @SerializedName("people_with_special_needs")
        private val peopleWithSpecialNeeds: String? = null,
        @SerializedName("dooglys_uuid")
        private val dooglysUuid: String? = null,
        @SerializedName("possible_date_enabled")
        private val possibleDateEnabled: String? = null,
        @SerializedName("possible_delivery_date")
        private val possibleDeliveryDate: String? = null,
        @SerializedName("possible_delivery_type_id")
        private val possibleDeliveryTypeId: String? = null,
        @SerializedName("address_full")
        private val addressFull: String? = null,
        @SerializedName("allow_pay_bonus")
        @JvmField val allowPayBonus: Boolean? = null,
        @SerializedName("allow_pay_bonus_count")
        @JvmField val allowPayBonusCount: Double? = null,
        @SerializedName("do_card_balance")
        @JvmField val cardBalance: Double? = null,
        @SerializedName("need_confirm_loyalty_transaction")
        @JvmField val needConfirmLoyaltyTransaction: Boolean? = null,
        @SerializedName("loyalty_card_key_compare")
        private val loyaltyCardKeyCompare: String? = null,
        @SerializedName("total_cost_loyalty")
        private val totalCostLoyalty: Double? = null,
        @SerializedName("device_lat")
        private val deviceLat: String? = null,
        @SerializedName("device_lon")
        private val deviceLon: String? = null,
        @SerializedName("action_id")
        private val actionId: String? = null,
        @SerializedName("action_apply_text")
        private val actionApplyText: String? = null
    ) {
        // The componentN functions are plain funs, not operator funs, so `val (a, b) = order` does
        // not use them. N is the constructor parameter position, counted from 1 at id. They are
        // listed in string order: component10 sits before component2.
        fun component1(): String? {
            return id
        }

        // Parameter 10 is cityId. The nine before it are id, deliveryTypeId, pointId,
        // deliveryDate, info, flatwareCount, deliveryCost, totalCost and creationDate.
        fun component10(): String? {
            return cityId
        }

        fun component11(): String? {
            return paymentType
        }

        fun component12(): String? {
            return replicaStatus
        }

        fun component13(): String? {
            return source
        }

        fun component14(): Int? {
            return statusId
        }

        fun component15(): String? {
            return updated
        }

        fun component16(): String? {
            return discount
        }

        fun component17(): String? {
            return discountType
        }

        fun component18(): String? {
            return discountUseCalculation
        }

        fun component19(): String? {
            return cityFormatId
        }

        // Gson reads a numeric string such as "3" into this Int. A non-numeric string, or a
        // fraction such as 3.5, fails the whole parse with JsonSyntaxException.
        fun component2(): Int? {
            return deliveryTypeId
        }

        fun component20(): String? {
            return dooglysId
        }

        fun component21(): String? {
            return userId
        }

        fun component22(): String? {
            return phone
        }

        fun component23(): String? {
            return email
        }

        fun component24(): String? {
            return name
        }

        fun component25(): String? {
            return loyaltyCard
        }

        fun component26(): String? {
            return streetId
        }

        fun component27(): String? {
            return houseId
        }

        fun component28(): String? {
            return entrance
        }

        fun component29(): String? {
            return level
        }

        fun component3(): String? {
            return pointId
        }

        fun component30(): String? {
            return apartment
        }

        fun component31(): String? {
            return phoneRecognizeResult
        }

        fun component32(): String? {
            return qcConflict
        }

        // Gson's Double reading accepts both 55.75 and "55.75". A non-numeric string aborts
        // parsing of the whole response, not just this field.
        fun component33(): Double? {
            return geoLat
        }

        fun component34(): Double? {
            return geoLon
        }

        fun component35(): String? {
            return houseText
        }

        fun component36(): String? {
            return shortChange
        }

        fun component37(): String? {
            return ip
        }

        fun component38(): String? {
            return addressJson
        }

        // Gson's String reading also accepts a JSON number here. For example, 1500 arrives as
        // "1500", so callers must convert it themselves before comparing amounts.
        fun component39(): String? {
            return maxDeliveryAmount
        }

        fun component4(): String? {
            return deliveryDate
        }

        fun component40(): String? {
            return minOrderAmount
        }

        fun component41(): String? {
            return driverCash
        }

        // A whole number such as 1800 or "1800" fits this Long. A fractional value like 1800.5
        // makes Gson throw, so the server must send integers for deliveryTime and cookingTime.
        fun component42(): Long? {
            return deliveryTime
        }

        fun component43(): Long? {
            return cookingTime
        }

        fun component44(): String? {
            return allowMessage
        }

        // This stays a String even though loyaltyCost and totalCostLoyalty are Double. Arithmetic
        // mixing them needs an explicit parse.
        fun component45(): String? {
            return totalCostWithoutDiscount
        }

        fun component46(): String? {
            return deviceVersion
        }

        fun component47(): String? {
            return deviceType
        }

        fun component48(): String? {
            return apiVersion
        }

        fun component49(): Double? {
            return loyaltyCost
        }

        fun component5(): String? {
            return info
        }

        fun component50(): String? {
            return loyaltyTransactionId
        }

        fun component51(): String? {
            return loyaltyCardKey
        }

        fun component52(): String? {
            return buyCommitJson
        }

        fun component53(): String? {
            return deliveryTimeAdd
        }

        fun component54(): String? {
            return uuid
        }

        fun component55(): String? {
            return streetText
        }

        fun component56(): String? {
            return yaClientId
        }

        fun component57(): String? {
            return getQueryJson
        }

        fun component58(): String? {
            return zoneJson
        }

        fun component59(): String? {
            return zoneId
        }

        fun component6(): Int? {
            return flatwareCount
        }

        fun component60(): String? {
            return promoCode
        }

        fun component61(): String? {
            return actionPromoCode
        }

        fun component62(): String? {
            return createdAt
        }

        fun component63(): String? {
            return updatedAt
        }

        fun component64(): String? {
            return userDeviceToken
        }

        fun component65(): String? {
            return allowPossibleSet
        }

        fun component66(): String? {
            return contactlessDelivery
        }

        // address binds to a nested JSON object and is parsed through FullAddressResponse.
        // address_full is a separate key, read as a plain String into addressFull. A string sent
        // under "address" fails object parsing. This is the highest-numbered component; parameters
        // declared after address have no componentN function.
        fun component67(): FullAddressResponse? {
            return address
        }

    }
}

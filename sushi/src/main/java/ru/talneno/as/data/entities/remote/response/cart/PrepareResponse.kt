/*
 * Maps one JSON response, with an order, its product lines, equipment, rules, timing and bonus
 * figures, onto Kotlin data classes that Gson fills by reflection. PrepareResponse is the top
 * level and nests Order, Product, Equipment, Rules, Time and several field-less types for the
 * parts it carries. Each key is read from @SerializedName where present and from the property name
 * as written otherwise, so snake_case and camelCase keys sit side by side. Every property is
 * nullable, so a missing or null key never fails the parse. Only Order adds behaviour: a
 * hand-written equals.
 */
package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName
import ru.talneno.`as`.data.entities.remote.response.profile.FullAddressResponse

/**
 * Top-level response. alerts, accepts and rejects have no default, so Kotlin emits no no-arg
 * constructor, and Gson then builds the object without running the constructor. Keys absent from
 * the JSON therefore stay null rather than taking the declared defaults, which gives the same
 * result only because every default here is null. Gson also sets private alerts through
 * reflection, although only this class can read it. Money totals arrive as Double, while bonusBill
 * and giftBill are Int and bonusBalance and bonusAdd are String, so callers must convert before
 * mixing them.
 */
data class PrepareResponse(
    val order: Order? = null,
    val products: List<Product>? = null,
    val equipment: List<Equipment>? = null,
    val orderProductsErrors: List<OrderProductError>? = null,
    val rules: Rules? = null,
    val time: Time? = null,
    @SerializedName("apply_rules")
    val applyRules: List<String>? = null,
    private val alerts: List<PrepareAlert>?,
    val accepts: List<AcceptedResponse>?,
    val rejects: List<RejectedResponse>?,
    val id: String? = null,
    val subTotal: Double? = null,
    val total: Double? = null,
    @SerializedName("ship_price")
    val shippingPrice: Double? = null,
    @SerializedName("ship_fact_price")
    val shippingFactPrice: Double? = null,
    @SerializedName("payment_price")
    val paymentProviderPrice: Double? = null,
    @SerializedName("payment_fact_price")
    val paymentProviderFactPrice: Double? = null,
    @SerializedName("bonus_bill")
    val bonusBill: Int? = null,
    @SerializedName("gift_bill")
    val giftBill: Int? = null,
    @SerializedName("delivery_slot_id")
    val deliverySlotId: String? = null,
    @SerializedName("delivery_comment")
    val deliveryComment: String? = null,
    @SerializedName("cards_info")
    val cardsInfo: Any? = null, // todo what type is it?
    @SerializedName("limit_info")
    val limitInfo: Any? = null, // todo what type is it?
    @SerializedName("promo_codes")
    val promoCodes: List<Any>? = null, // todo what type is it?
    val promotions: List<Promotion>? = null,
    val alcohol: String? = null,
    @SerializedName("is_промо")
    val promo: String? = null,
    val answer: Answer? = null,
    @SerializedName("bonus_balance") val bonusBalance: String? = null,
    @SerializedName("bonus_add") val bonusAdd: String? = null,
    @SerializedName("bonus_sub") val bonusSub: Int? = null,
    @SerializedName("authenticity") val authenticity: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("user") val user: User? = null,
    @SerializedName("validation_errors") val validationErrors: ValidationErrors? = null,
    @SerializedName("get_data") val getData: GetData? = null,
    @SerializedName("sms_code") val smsCode: String? = null
) {

    // One equipment entry of the response, with the same shape as a catalogue item. Every
    // parameter has a default, so here a no-arg constructor exists and Gson starts from those
    // nulls. Most flags and numbers, such as isDeliverable, defaultCost and weight, stay raw
    // strings and are never parsed in this class. cost, oldCost and amount are Double and quantity
    // is Int. productComponents is declared as List<Any>, so Gson fills it with generic values:
    // objects become maps, arrays become lists and numbers become Double.
    data class Equipment(
        @SerializedName("external_id")
        val externalId: String? = null,
        @SerializedName("category_id")
        val categoryId: String? = null,
        @SerializedName("author_id")
        val authorId: String? = null,
        @SerializedName("version_of")
        val versionOf: String? = null,
        val title: String? = null,
        val alias: String? = null,
        val about: String? = null,
        @SerializedName("about_long")
        val aboutLong: String? = null,
        @SerializedName("default_cost")
        val defaultCost: String? = null,
        val weight: String? = null,
        val calorie: String? = null,
        val sku: String? = null,
        val published: String? = null,
        @SerializedName("is_deliverable")
        val isDeliverable: String? = null,
        @SerializedName("is_alcohol")
        val isAlcohol: String? = null,
        @SerializedName("is_used_in_calculation")
        val isUsedInCalculation: String? = null,
        @SerializedName("creation_date")
        val creationDate: String? = null,
        @SerializedName("price_color")
        val priceColor: String? = null,
        @SerializedName("meta_tags")
        val metaTags: String? = null,
        @SerializedName("dooglys_id")
        val dooglysId: String? = null,
        @SerializedName("sale_start")
        val saleStart: String? = null,
        @SerializedName("sale_stop")
        val saleStop: String? = null,
        @SerializedName("is_variable_cost")
        val isVariableCost: String? = null,
        @SerializedName("letter_id")
        val letterId: String? = null,
        @SerializedName("paid_version")
        val paidVersion: String? = null,
        @SerializedName("is_used_in_action")
        val isUsedInAction: String? = null,
        val type: String? = null,
        val joule: String? = null,
        val protein: String? = null,
        val fat: String? = null,
        val carbohydrate: String? = null,
        val amount: Double? = null,
        val profit: String? = null,
        @SerializedName("dooglys2_id")
        val dooglys2Id: String? = null,
        @SerializedName("tag_size_id_delete")
        val tagSizeIdDelete: String? = null,
        @SerializedName("tag_dough_id_delete")
        val tagDoughIdDelete: String? = null,
        @SerializedName("tag_count_id_delete")
        val tagCountIdDelete: String? = null,
        @SerializedName("tag_innings_id_delete")
        val tagInningsIdDelete: String? = null,
        @SerializedName("tag_diameter_id_delete")
        val tagDiameterIdDelete: String? = null,
        @SerializedName("tag_noodles_id_delete")
        val tagNoodlesIdDelete: String? = null,
        @SerializedName("tag_filler_id_delete")
        val tagFillerIdDelete: String? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("updated_at")
        val updatedAt: String? = null,
        val order: String? = null,
        @SerializedName("good_type_id")
        val goodTypeId: String? = null,
        @SerializedName("is_weight")
        val isWeight: String? = null,
        @SerializedName("button_name")
        val buttonName: String? = null,
        @SerializedName("button_content_id")
        val buttonContentId: String? = null,
        @SerializedName("old_cost")
        val oldCost: Double? = null,
        val cost: Double? = null,
        @SerializedName("not_use_with_action")
        val notUseWithAction: String? = null,
        val imageUrl: String? = null,
        val productComponents: List<Any>? = null,
        val quantity: Int? = null,
        @SerializedName("is_gift")
        val isGift: Int? = null,
        val standard: String? = null,
        val maxFreeQuantity: Int? = null,
        val visible: Boolean? = null,
        val description: String? = null
    )

    // The order as the server echoes it. No parameter has a default, so every key missing from the
    // JSON becomes null. Many properties are private, which leaves them readable only inside
    // Order, for example by equals, and by Gson. Coordinates differ by type: geoLat and geoLon are
    // Double, while deviceLat and deviceLon are String. deliveryTime and cookingTime are Long
    // here, whereas Time below keeps its own delivery_time as a string.
    data class Order(
        val id: String?,
        @SerializedName("delivery_type_id") val deliveryTypeId: Int?,
        @SerializedName("point_id") val pointId: String?,
        @SerializedName("delivery_date") val deliveryDate: String?,
        val info: String?,
        @SerializedName("flatware_count") private val flatwareCount: Int?,
        @SerializedName("delivery_cost") val deliveryCost: Double?,
        @SerializedName("total_cost") val totalCost: Double?,
        @SerializedName("creation_date") private val creationDate: String?,
        @SerializedName("city_id") val cityId: String?,
        @SerializedName("payment_type") val paymentType: String?,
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
        @SerializedName("loyalty_card") val loyaltyCard: String?,
        @SerializedName("street_id") val streetId: String?,
        @SerializedName("house_id") val houseId: String?,
        val entrance: String?,
        val level: String?,
        val apartment: String?,
        @SerializedName("phone_recognize_result") private val phoneRecognizeResult: String?,
        @SerializedName("qc_conflict") private val qcConflict: String?,
        @SerializedName("geo_lat") private val geoLat: Double?,
        @SerializedName("geo_lon") private val geoLon: Double?,
        @SerializedName("house_text") val houseText: String?,
        @SerializedName("short_change") val shortChange: String?,
        val ip: String?,
        @SerializedName("address_json") private val addressJson: String?,
        @SerializedName("max_delivery_amount") private val maxDeliveryAmount: String?,
        @SerializedName("min_order_amount") private val minOrderAmount: String?,
        @SerializedName("driver_cash") private val driverCash: String?,
        @SerializedName("delivery_time") val deliveryTime: Long?,
        @SerializedName("cooking_time") private val cookingTime: Long?,
        @SerializedName("allow_message") private val allowMessage: String?,
        private val totalCostWithoutDiscount: String?,
        private val deviceVersion: String?,
        private val deviceType: String?,
        private val apiVersion: String?,
        val loyaltyCost: Double?,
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
        val promoCode: String?,
        val actionPromoCode: String?,
        private val createdAt: String?,
        private val updatedAt: String?,
        private val userDeviceToken: String?,
        private val allowPossibleSet: String?,
        val contactlessDelivery: String?,
        val address: FullAddressResponse?,
        @SerializedName("card_number") val cardNumber: String?,
        @SerializedName("card_pin") private val cardPin: String?,
        @SerializedName("customer_id") private val customerId: String?,
        @SerializedName("is_sms_send_after_create") private val isSmsSendAfterCreate: String?,
        @SerializedName("buy_return_json") private val buyReturnJson: String?,
        @SerializedName("fcm_id") private val fcmId: String?,
        @SerializedName("people_with_special_needs") val peopleWithSpecialNeeds: String?,
        @SerializedName("dooglys_uuid") private val dooglysUuid: String?,
        @SerializedName("possible_date_enabled") private val possibleDateEnabled: String?,
        @SerializedName("possible_delivery_date") private val possibleDeliveryDate: String?,
        @SerializedName("possible_delivery_type_id") private val possibleDeliveryTypeId: String?,
        @SerializedName("address_full") private val addressFull: String?,
        val allowPayBonus: Boolean?,
        val allowPayBonusCount: Double?,
        val cardBalance: Double?,
        val needConfirmLoyaltyTransaction: Boolean?,
        @SerializedName("loyalty_card_key_compare") val loyaltyCardKeyCompare: String?,
        @SerializedName("total_cost_loyalty") private val totalCostLoyalty: Double?,
        @SerializedName("device_lat") private val deviceLat: String?,
        @SerializedName("device_lon") private val deviceLon: String?,
        @SerializedName("action_id") val actionId: String?,
        @SerializedName("action_apply_text") val actionApplyText: String?
    ) {
        // Compares every primary-constructor property in declaration order and returns false at
        // the first mismatch. Because equals is written here, the data class no longer generates
        // it, but it still generates hashCode from the same properties. A property added to the
        // constructor is picked up by hashCode and toString automatically, but it must also get a
        // line here, or two orders differing only in that property will count as equal.
        override fun equals(other: Any?): Boolean {
            // Same instance is equal without walking the property list.
            if (this === other) return true

            // The is check smart-casts other to Order, so the lines below can read its private
            // properties, which Kotlin allows within the same class.
            if (other !is Order) return false

            // Doubles are compared as boxed objects (equals), not by IEEE 754 rules
            if (id != other.id) return false
            if (deliveryTypeId != other.deliveryTypeId) return false
            if (pointId != other.pointId) return false
            if (deliveryDate != other.deliveryDate) return false
            if (info != other.info) return false
            if (flatwareCount != other.flatwareCount) return false
            // The generated hashCode hashes each Double by its bits, so 0.0 and -0.0 hash
            // differently. Boxed equals also tells them apart and treats NaN as equal to NaN,
            // which keeps equality consistent with that hash. A plain IEEE comparison would call
            // 0.0 and -0.0 equal yet give them different hashes.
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
            // geoLat and geoLon are private Doubles and are compared boxed, for the same reason as
            // deliveryCost and totalCost above.
            if ((geoLat as Any?) != (other.geoLat as Any?)) return false
            if ((geoLon as Any?) != (other.geoLon as Any?)) return false
            if (houseText != other.houseText) return false
            if (shortChange != other.shortChange) return false
            if (ip != other.ip) return false
            if (addressJson != other.addressJson) return false
            if (maxDeliveryAmount != other.maxDeliveryAmount) return false
            if (minOrderAmount != other.minOrderAmount) return false
            if (driverCash != other.driverCash) return false
            // deliveryTime and cookingTime are Long, so the plain comparison here has none of the
            // Double caveats.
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
            // address is compared through FullAddressResponse's own equals, so whether two orders
            // with equal-looking addresses match depends on that class.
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
            if (allowPayBonus != other.allowPayBonus) return false
            // allowPayBonusCount, cardBalance and, below, totalCostLoyalty are the remaining
            // Double properties. With deliveryCost, totalCost, geoLat, geoLon and loyaltyCost,
            // that makes eight Doubles, each cast to Any? before comparing.
            if ((allowPayBonusCount as Any?) != (other.allowPayBonusCount as Any?)) return false
            if ((cardBalance as Any?) != (other.cardBalance as Any?)) return false
            if (needConfirmLoyaltyTransaction != other.needConfirmLoyaltyTransaction) return false
            if (loyaltyCardKeyCompare != other.loyaltyCardKeyCompare) return false
            if ((totalCostLoyalty as Any?) != (other.totalCostLoyalty as Any?)) return false
            if (deviceLat != other.deviceLat) return false
            if (deviceLon != other.deviceLon) return false
            if (actionId != other.actionId) return false
            if (actionApplyText != other.actionApplyText) return false

            // Reached only after every property matched. For example, two orders equal in all
            // fields except cardBalance, with 0.0 in one and -0.0 in the other, stop at the
            // cardBalance check and are unequal.
            return true
        }

    }

    // One product line of the order. cost is a Double unit price and totalCost a separate Double
    // from the server; nothing here computes one from the other or from quantity. The flags
    // isDeliverable, isAlcohol and isWeight are strings, while isGift and productType are Int, so
    // a gift check must compare numbers, not text. children holds the nested items, each with only
    // a title and an image.
    data class Product(
        val quantity: Int? = null,
        @SerializedName("is_deliverable")
        val isDeliverable: String? = null,
        @SerializedName("is_alcohol")
        val isAlcohol: String? = null,
        @SerializedName("is_used_in_calculation")
        val isUsedInCalculation: String? = null,
        @SerializedName("product_type")
        val productType: Int? = null,
        @SerializedName("max_quantity")
        val maxQuantity: Int? = null,
        @SerializedName("is_variable_cost")
        val isVariableCost: String? = null,
        val discount: String? = null,
        @SerializedName("is_weight")
        val isWeight: String? = null,
        @SerializedName("is_gift")
        val isGift: Int? = null,
        @SerializedName("product_id")
        val productId: String? = null,
        @SerializedName("parent_id")
        val parentId: String? = null,
        val sku: String? = null,
        val title: String? = null,
        val cost: Double? = null,
        @SerializedName("good_type_id")
        val goodTypeId: String? = null,
        val id: String? = null,
        @SerializedName("order_id")
        val orderId: String? = null,
        @SerializedName("total_cost")
        val totalCost: Double? = null,
        val imageUrl: String? = null,
        val children: List<ProductChild>? = null
    )

    // Nested entry of a Product. It carries only display data: a title and an image URL.
    data class ProductChild(
        val title: String? = null,
        val imageUrl: String? = null
    )

    // A marketing rule reference that holds only an id and the rule_name key. The top-level
    // promotions list and both lists in Rules use this same type.
    data class Promotion(
        val id: String? = null,
        @SerializedName("rule_name")
        val ruleName: String? = null
    )


    /**
     * Ошибка продукта из prepare: идентификатор товара.
     */
    data class OrderProductError(
        @SerializedName("id")
        val productId: Long? = null
    )

    // Keys are matched by their camelCase property names. marketingRules and
    // possibleMarketingRules share the Promotion shape, so one parsing path covers both.
    data class Rules(
        val marketingRules: List<Promotion>? = null,
        val possibleMarketingRules: List<Promotion>? = null
    )

    // Both times stay strings, so any numeric use needs parsing by the caller. A value such as 45
    // sent as a JSON number is still accepted, because Gson reads a number into a String field as
    // its text.
    data class Time(
        @SerializedName("cook_time") val cookTime: String? = null,
        @SerializedName("delivery_time") val deliveryTime: String? = null
    )
    /**
     * alerts, accepts, rejects and answer are read by nothing yet; like ValidationErrors of the
     * older shape, these types declare no fields, so Gson only requires each entry to be an
     * object or null.
     */
    class PrepareAlert

    class AcceptedResponse

    class RejectedResponse

    class Answer

    class ValidationErrors

    // Declares no fields, so Gson reads whatever object sits under get_data and discards its keys.
    // Only an object or null parses there.
    class GetData

    /** The user of the older shape; read by nothing, so it declares no fields either. */
    class User
}

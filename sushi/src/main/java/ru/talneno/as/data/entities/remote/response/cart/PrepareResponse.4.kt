package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName
import ru.talneno.`as`.data.entities.remote.response.profile.FullAddressResponse

/**
 * Every property has a default, so Kotlin emits a no-argument constructor and Gson builds the
 * object through it. Keys missing from the JSON stay null, and keys not declared here are ignored.
 * A value whose JSON type does not fit its field fails the parse of the whole response. Examples
 * are text where an Int is declared for bonus_sub, or an object where a String is expected.
 */
data class PrepareResponse(

	@SerializedName("bonus_balance") val bonusBalance: String? = null,
	@SerializedName("bonus_add") val bonusAdd: String? = null,
	@SerializedName("bonus_sub") val bonusSub: Int? = null,

	@SerializedName("order") val order: Order? = null,
	@SerializedName("authenticity") val authenticity: String? = null,
	@SerializedName("token") val token: String? = null,
	@SerializedName("user") val user: User? = null,
	@SerializedName("validation_errors") val validationErrors: ValidationErrors? = null,
	@SerializedName("get_data") val getData: GetData? = null,

	@SerializedName("sms_code") val smsCode: String? = null

) {

	/**
	 * This class declares no fields, so Gson only requires validation_errors to be a JSON object
	 * or null and drops all of its members. An array or primitive there makes parsing throw.
	 */
	class ValidationErrors

	/**
	 * The money and coordinate fields are mixed in type. delivery_cost, total_cost, loyalty_cost
	 * and geo_lat are Double, while discount, min_order_amount and total_cost_without_discount are
	 * String. Callers must convert the String ones before doing arithmetic. statusId,
	 * allowPayBonus, allowPayBonusCount, cardBalance and needConfirmLoyaltyTransaction carry no
	 * SerializedName. Gson matches them by the field name as written, unless the Gson instance
	 * sets a naming policy. Renaming these properties changes the JSON key they read.
	 */
	data class Order(

		@SerializedName("id") val id: String? = null,
		@SerializedName("delivery_type_id") val deliveryTypeId: Int? = null,
		@SerializedName("point_id") val pointId: String? = null,
		@SerializedName("delivery_date") val deliveryDate: String? = null,
		@SerializedName("info") val info: String? = null,
		@SerializedName("flatware_count") val flatwareCount: Int? = null,
		@SerializedName("delivery_cost") val deliveryCost: Double? = null,
		@SerializedName("total_cost") val totalCost: Double? = null,
		@SerializedName("creation_date") val creationDate: String? = null,
		@SerializedName("city_id") val cityId: String? = null,
		@SerializedName("payment_type") val paymentType: String? = null,
		@SerializedName("replica_status") val replicaStatus: String? = null,
		@SerializedName("source") val source: String? = null,
		val statusId: Int? = null,
		@SerializedName("updated") val updated: String? = null,
		@SerializedName("discount") val discount: String? = null,
		@SerializedName("discount_type") val discountType: String? = null,
		@SerializedName("discount_use_calculation") val discountUseCalculation: String? = null,
		@SerializedName("city_format_id") val cityFormatId: String? = null,
		@SerializedName("dooglys_id") val dooglysId: String? = null,
		@SerializedName("user_id") val userId: String? = null,
		@SerializedName("phone") val phone: String? = null,
		@SerializedName("email") val email: String? = null,
		@SerializedName("name") val name: String? = null,
		@SerializedName("loyalty_card") val loyaltyCard: String? = null,
		@SerializedName("street_id") val streetId: String? = null,
		@SerializedName("house_id") val houseId: String? = null,
		@SerializedName("entrance") val entrance: String? = null,
		@SerializedName("level") val level: String? = null,
		@SerializedName("apartment") val apartment: String? = null,
		@SerializedName("phone_recognize_result") val phoneRecognizeResult: String? = null,
		@SerializedName("qc_conflict") val qcConflict: String? = null,
		@SerializedName("geo_lat") val geoLat: Double? = null,
		@SerializedName("geo_lon") val geoLon: Double? = null,
		@SerializedName("house_text") val houseText: String? = null,
		@SerializedName("short_change") val shortChange: String? = null,
		@SerializedName("ip") val ip: String? = null,
		@SerializedName("address_json") val addressJson: String? = null,
		@SerializedName("max_delivery_amount") val maxDeliveryAmount: String? = null,
		@SerializedName("min_order_amount") val minOrderAmount: String? = null,
		@SerializedName("driver_cash") val driverCash: String? = null,
		@SerializedName("delivery_time") val deliveryTime: Long? = null,
		@SerializedName("cooking_time") val cookingTime: Long? = null,
		@SerializedName("allow_message") val allowMessage: String? = null,
		@SerializedName("total_cost_without_discount") val totalCostWithoutDiscount: String? = null,
		@SerializedName("device_version") val deviceVersion: String? = null,
		@SerializedName("device_type") val deviceType: String? = null,
		@SerializedName("api_version") val apiVersion: String? = null,
		@SerializedName("loyalty_cost") val loyaltyCost: Double? = null,
		@SerializedName("loyalty_transaction_id") val loyaltyTransactionId: String? = null,
		@SerializedName("loyalty_card_key") val loyaltyCardKey: String? = null,
		@SerializedName("buy_commit_json") val buyCommitJson: String? = null,
		@SerializedName("delivery_time_add") val deliveryTimeAdd: String? = null,
		@SerializedName("uuid") val uuid: String? = null,
		@SerializedName("street_text") val streetText: String? = null,
		@SerializedName("ya_client_id") val yaClientId: String? = null,
		@SerializedName("get_query_json") val getQueryJson: String? = null,
		@SerializedName("zone_json") val zoneJson: String? = null,
		@SerializedName("zone_id") val zoneId: String? = null,
		@SerializedName("promo_code") val promoCode: String? = null,
		@SerializedName("action_promo_code") val actionPromoCode: String? = null,
		@SerializedName("created_at") val createdAt: String? = null,
		@SerializedName("updated_at") val updatedAt: String? = null,
		@SerializedName("user_device_token") val userDeviceToken: String? = null,
		@SerializedName("allow_possible_set") val allowPossibleSet: String? = null,
		@SerializedName("contactless_delivery") val contactlessDelivery: String? = null,
		@SerializedName("address") val address: FullAddressResponse? = null,
		@SerializedName("card_number") val cardNumber: String? = null,
		@SerializedName("card_pin") val cardPin: String? = null,
		@SerializedName("customer_id") val customerId: String? = null,
		@SerializedName("is_sms_send_after_create") val isSmsSendAfterCreate: String? = null,
		@SerializedName("buy_return_json") val buyReturnJson: String? = null,
		@SerializedName("fcm_id") val fcmId: String? = null,
		@SerializedName("people_with_special_needs") val peopleWithSpecialNeeds: String? = null,
		@SerializedName("dooglys_uuid") val dooglysUuid: String? = null,
		@SerializedName("possible_date_enabled") val possibleDateEnabled: String? = null,
		@SerializedName("possible_delivery_date") val possibleDeliveryDate: String? = null,
		@SerializedName("possible_delivery_type_id") val possibleDeliveryTypeId: String? = null,
		@SerializedName("address_full") val addressFull: String? = null,

		val allowPayBonus: Boolean? = null,
		val allowPayBonusCount: Double? = null,
		val cardBalance: Double? = null,
		val needConfirmLoyaltyTransaction: Boolean? = null,
		@SerializedName("loyalty_card_key_compare") val loyaltyCardKeyCompare: String? = null,
		@SerializedName("total_cost_loyalty") val totalCostLoyalty: Double? = null,

		@SerializedName("device_lat") val deviceLat: String? = null,
		@SerializedName("device_lon") val deviceLon: String? = null,

		@SerializedName("action_id") val actionId: String? = null,
		@SerializedName("action_apply_text") val actionApplyText: String? = null

	)

	/**
	 * Like ValidationErrors, this class has no fields. get_data must be an object or null, and its
	 * contents are not kept.
	 */
	class GetData

}

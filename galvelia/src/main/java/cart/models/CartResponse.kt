/*
 * Models the cart response as a serializable data class that maps each property onto a snake_case
 * JSON key through @SerialName. Delivery, promo, cart totals, address and user arrive as nested
 * response types. The product lines and the equipment lines share CartItemResponse.
 */
package cart.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a payload that omits any key still decodes
 * rather than failing on a missing field. Readers must therefore handle null everywhere: an absent
 * discount_percent gives null, not 0. The items getter reads only products, so equipment lines are
 * reached through equipment.
 */
@Serializable
data class CartResponse(
    @SerialName("delivery") val delivery: DeliveryResponse? = null,
    @SerialName("promo") val promo: PromoInfoResponse? = null,
    @SerialName("cart") val cart: CartInfoResponse? = null,
    @SerialName("bonuses_available") val bonusesAvailable: Float? = null,
    @SerialName("bonuses_used") val bonusesUsed: Float? = null,
    @SerialName("bonuses_added") val bonusesAdded: Float? = null,
    @SerialName("discount_percent") val discountPercent: Int? = null,
    @SerialName("products") val products: List<CartItemResponse>? = null,
    @SerialName("equipment") val equipment: List<CartItemResponse>? = null,
    @SerialName("enable_contact_person") val enableContactPerson: Boolean? = null,
    @SerialName("contact_person_name") val contactPersonName: String? = null,
    @SerialName("contact_person_phone") val contactPersonPhone: String? = null,
    @SerialName("enable_time") val enableTime: Boolean? = null,
    @SerialName("delivery_datetime") val deliveryDatetime: String? = null,
    @SerialName("need_courier_call") val needCourierCall: Boolean? = null,
    @SerialName("leave_at_door") val leaveAtDoor: Boolean? = null,
    @SerialName("enable_bonuses") val enableBonuses: Boolean? = null,
    @SerialName("comment") val comment: String? = null,
    @SerialName("change_from") val changeFrom: Int? = null,
    @SerialName("payment_type_uuid") val paymentTypeUuid: String? = null,
    @SerialName("need_help") val needHelp: Boolean? = null,
    @SerialName("contactless_delivery") val contactlessDelivery: Boolean? = null,
    @SerialName("enable_delivery_datetime") val enableDeliveryDatetime: Boolean? = null,
    @SerialName("address") val address: AddressResponse? = null,
    @SerialName("user") val user: UserResponse? = null,
) {
    /** The cart's lines (the products key), empty when the answer has none. */
    val items: List<CartItemResponse> get() = products.orEmpty()
}

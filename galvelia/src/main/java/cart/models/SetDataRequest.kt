/*
 * Carries the checkout settings the client sends (contact person, delivery time, courier call,
 * door drop, bonuses, comment, payment type and help flags) under snake_case keys, encoded through
 * SetDataRequestSerializer.
 */
package cart.models

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SetDataRequestSerializer::class)
data class SetDataRequest(
    @SerialName("enable_contact_person")
    val enableContactPerson: Boolean,
    @SerialName("contact_person_name")
    val contactPersonName: String?,
    @SerialName("contact_person_phone")
    val contactPersonPhone: String?,
    @SerialName("enable_delivery_datetime")
    val enableDeliveryDatetime: Boolean?,
    @SerialName("delivery_datetime")
    val deliveryDatetime: String?,
    @SerialName("need_courier_call")
    val needCourierCall: Boolean,
    @SerialName("leave_at_door")
    val leaveAtDoor: Boolean,
    @SerialName("enable_bonuses")
    val enableBonuses: Boolean,
    @Required
    @SerialName("contactless_delivery")
    val contactlessDelivery: Boolean = false,
    @SerialName("comment")
    val comment: String,
    @SerialName("change_from")
    val changeFrom: Int?,
    @SerialName("payment_type_uuid")
    val paymentTypeUuid: String,
    @SerialName("need_help")
    val needHelp: Boolean
)

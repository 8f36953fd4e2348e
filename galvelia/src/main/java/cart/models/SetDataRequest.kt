package cart.models

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SetDataRequestSerializer::class)
data class SetDataRequest(
    @SerialName("need_personal")
    val enableContactPerson: Boolean,
    @SerialName("personal_name")
    val contactPersonName: String?,
    @SerialName("personal_phone")
    val contactPersonPhone: String?,
    @SerialName("need_time")
    val enableDeliveryDatetime: Boolean?,
    @SerialName("delivery_time")
    val deliveryDatetime: String?,
    @SerialName("courier_call")
    val needCourierCall: Boolean,
    @SerialName("dont_get_away")
    val leaveAtDoor: Boolean,
    @SerialName("can_get_away")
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
    @SerialName("help_me")
    val needHelp: Boolean
)

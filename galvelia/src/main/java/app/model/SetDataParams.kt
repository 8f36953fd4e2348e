package app.model

/**
 * The checkout data the cart sends with cart/set-data (SetDataRequest carries the same values).
 */
data class SetDataParams(
    val enableContactPerson: Boolean,
    val contactPersonName: String?,
    val contactPersonPhone: String?,
    val enableDeliveryDatetime: Boolean?,
    val deliveryDatetime: String?,
    val needCourierCall: Boolean,
    val leaveAtDoor: Boolean,
    val enableBonuses: Boolean,
    val comment: String,
    val changeFrom: Int?,
    val paymentTypeUuid: String,
    val needHelp: Boolean,
)

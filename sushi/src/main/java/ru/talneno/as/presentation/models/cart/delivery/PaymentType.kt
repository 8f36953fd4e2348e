package ru.talneno.`as`.presentation.models.cart.delivery

/**
 * The two kinds of payment a city offers; typeId is the id of the matching payment type in the
 * city's payment_types (RecyclerPaymentTypeModel.id).
 */
enum class PaymentType(val typeId: Long) {
    OFFLINE(1),
    ONLINE(2)
}

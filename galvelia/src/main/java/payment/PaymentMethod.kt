package payment

/**
 * How an order is paid, as the create-order request and result carry it (the API model
 * ru.galvelia.order.createorder.api.models.PaymentMethod): card to the courier, card online, cash,
 * or a payment type the app does not know.
 */
enum class PaymentMethod {
    Card,
    CardOnline,
    Cash,
    Unknown,
}

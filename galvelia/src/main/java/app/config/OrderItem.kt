package app.config

/** One of the last orders as the profile shows it (from order/last-orders); id is the order's uuid. */
data class OrderItem(
    val id: String,
    val title: String,
    val status: String,
    val createdAt: String,
    val total: Long,
    val image: String,
)

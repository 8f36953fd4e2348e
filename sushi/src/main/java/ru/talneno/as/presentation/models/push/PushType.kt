package ru.talneno.`as`.presentation.models.push

/**
 * Kind of a push message: STOCK opens a promo, ORDERS an order's status, OTHER only shows text.
 */
enum class PushType {
    STOCK,
    ORDERS,
    OTHER
}

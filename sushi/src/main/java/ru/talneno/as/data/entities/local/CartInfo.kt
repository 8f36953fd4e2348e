/*
 * Plain cart summary with customer and session ids, delivery settings, total cost and item count.
 */
package ru.talneno.`as`.data.entities.local

data class CartInfo(
    val customerId: String,
    val sessionId: String,
    val cityFormatId: String,
    val deliveryTypeId: String,
    val totalCost: Double,
    val productsCount: Int
)

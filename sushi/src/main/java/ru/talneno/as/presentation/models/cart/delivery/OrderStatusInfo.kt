/*
 * Holds remaining time, an ended flag, detail rows and support phones, which default to an empty
 * list.
 */
package ru.talneno.`as`.presentation.models.cart.delivery

data class OrderStatusInfo(
    val timeToFinish: Long,
    val orderIsEnded: Boolean,
    val details: List<RecyclerOrderStatusDetail>,
    val supportPhones: List<String> = listOf()
)

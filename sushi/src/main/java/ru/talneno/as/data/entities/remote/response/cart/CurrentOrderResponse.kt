/*
 * Carries one optional order id, null unless the response supplies it.
 */
package ru.talneno.`as`.data.entities.remote.response.cart

data class CurrentOrderResponse(val id: String? = null)

/*
 * Maps one transaction history entry from JSON. SerializedName links the snake_case keys to the
 * four Double amount fields.
 */
package ru.talneno.`as`.data.entities.remote.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a missing amount or status. The completed and
 * date values stay raw strings.
 */
data class TransactionHistoryResponse(
    val id: String? = null,
    @SerializedName("total_cost")
    val totalCost: Double? = null,
    @SerializedName("balance_increment")
    val balanceIncrement: Double? = null,
    @SerializedName("discount_value")
    val discountValue: Double? = null,
    @SerializedName("discount_percent")
    val discountPercent: Double? = null,
    val completed: String? = null,
    val returned: Boolean? = null,
    val status: String? = null,
    val type: String? = null,
    val date: String? = null,
    val comment: String? = null
)

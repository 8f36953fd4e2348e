/*
 * Transaction history row whose values are all strings; when no id is passed, createUniqueId() is
 * called per instance.
 */
package ru.talneno.`as`.presentation.models.more.profile.transactionhistory

import ru.talneno.`as`.domain.data.models.common.BaseModel
import ru.talneno.`as`.utils.createUniqueId

data class RecyclerTransactionHistoryItem(
    val type: String,
    val totalCost: String,
    val balanceChange: String,
    val date: String,
    override val id: Long = createUniqueId()
) : BaseModel

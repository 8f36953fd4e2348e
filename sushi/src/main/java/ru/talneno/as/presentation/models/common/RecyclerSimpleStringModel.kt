/*
 * Wraps one string value with a Long id as a BaseModel.
 */
package ru.talneno.`as`.presentation.models.common

import ru.talneno.`as`.domain.data.models.common.BaseModel

data class RecyclerSimpleStringModel(
    override val id: Long,
    val value: String,
): BaseModel

/*
 * Holds a name and value text pair with an id that defaults to createUniqueId().
 */
package ru.talneno.`as`.presentation.models.cart.delivery

import ru.talneno.`as`.domain.data.models.common.BaseModel
import ru.talneno.`as`.utils.createUniqueId

data class RecyclerOrderStatusDetail(
    val name: String,
    val value: String,
    override val id: Long = createUniqueId()
) : BaseModel

/*
 * Selectable address entry where the caller supplies id and isSelected can change in place.
 */
package ru.talneno.`as`.presentation.models.cart.delivery

import ru.talneno.`as`.domain.data.models.common.BaseModel

data class RecyclerSelectableAddressModel(
    val addressId: String,
    val address: String,
    var isSelected: Boolean = false,
    override val id: Long
): BaseModel

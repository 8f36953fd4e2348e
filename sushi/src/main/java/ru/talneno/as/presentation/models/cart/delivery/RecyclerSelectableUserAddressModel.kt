/*
 * Wraps a profile address with its own id and a mutable selection flag, false by default, so a
 * list can toggle it in place.
 */
package ru.talneno.`as`.presentation.models.cart.delivery

import ru.talneno.`as`.domain.data.models.common.BaseModel
import ru.talneno.`as`.presentation.models.profile.RecyclerAddressModel

data class RecyclerSelectableUserAddressModel(
    val address: RecyclerAddressModel,
    var isSelected: Boolean = false,
    override val id: Long
): BaseModel

/*
 * Wraps a RecyclerProduct as a Parcelable list item with a selection flag that defaults to false.
 */
package ru.talneno.`as`.presentation.models.cart.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talneno.`as`.domain.data.models.common.BaseModel
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.utils.createUniqueId

/**
 * A new instance takes its id from createUniqueId(), while copy() keeps the existing id.
 */
@Parcelize
data class RecyclerAnalogVariant(
    val product: RecyclerProduct,
    val isSelected: Boolean = false,
    override val id: Long = createUniqueId()
) : BaseModel, Parcelable

/*
 * Parcelable payment type whose selection flag is mutable, while the caller must supply the id.
 */
package ru.talneno.`as`.presentation.models.cart.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talneno.`as`.domain.data.models.common.BaseModel

@Parcelize
data class RecyclerPaymentTypeModel(
    val name: String,
    var isSelected: Boolean = false,
    override val id: Long
): BaseModel, Parcelable

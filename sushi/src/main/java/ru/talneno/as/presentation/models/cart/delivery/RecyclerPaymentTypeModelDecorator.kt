/*
 * Wraps a list of payment types so it can be passed as one Parcelable.
 */
package ru.talneno.`as`.presentation.models.cart.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecyclerPaymentTypeModelDecorator(
    val types: List<RecyclerPaymentTypeModel>
): Parcelable

/*
 * Parcelable dialog arguments that carry the order amount and two string keys with default values.
 */
package ru.talneno.`as`.presentation.models.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeDialogArgs(
    val orderAmount: Double,
    val resultKey: String = "order_change_key",
    val withoutExtraCash: String = "without_extra_cash_key"
) : Parcelable

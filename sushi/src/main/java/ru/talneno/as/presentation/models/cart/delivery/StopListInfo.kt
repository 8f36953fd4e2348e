/*
 * Bundles an affected product with its analog variants and an error message that defaults to empty
 * text; Parcelable so it can pass through a Bundle.
 */
package ru.talneno.`as`.presentation.models.cart.delivery

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.talneno.`as`.presentation.models.menu.RecyclerProduct

@Parcelize
data class StopListInfo(
    val affectedProduct: RecyclerProduct,
    val analogies: List<RecyclerAnalogVariant>,
    val errorMessage: String = ""
): Parcelable

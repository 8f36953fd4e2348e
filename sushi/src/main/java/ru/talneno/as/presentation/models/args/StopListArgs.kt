/*
 * Parcelable arguments that carry a product and an optional newProduct, which may be null.
 */
package ru.talneno.`as`.presentation.models.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct

@Parcelize
data class StopListArgs(
    val product: RecyclerProduct,
    val newProduct: RecyclerProduct?
) : Parcelable {
}

/*
 * Models one day's named list of order periods, each a title and value pair.
 */
package ru.talneno.`as`.data.entities.remote.response.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderPeriodsDayResponse(
    val name: String? = null,
    val periods: List<Period>? = null,
) : Parcelable {

    /**
     * Period must also be Parcelable so that the outer class's periods list can be parcelled.
     */
    @Parcelize
    data class Period(
        val title: String? = null,
        val value: String? = null,
    ) : Parcelable

}

/*
 * Immutable parcelable models for a city, its list of addresses, its payment types and two
 * delivery flags. Each address is nested in the city model, and both expose an id through
 * BaseModel.
 */
package ru.talneno.`as`.domain.data.models.cities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talneno.`as`.domain.data.models.common.BaseModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerPaymentTypeModel

/**
 * Parcelize generates the Parcel code from the primary-constructor properties, so each property
 * type must be one that Parcelize can write.
 */
@Parcelize
data class CityAddressModel(
    override val id: Long,
    val city: String,
    val addresses: List<AddressModel>,
    val paymentTypes: List<RecyclerPaymentTypeModel>,
    val contactlessDelivery: Boolean,
    val peopleWithSpecialNeeds: Boolean
): BaseModel, Parcelable {

    /**
     * Each address keeps its own id, its coordinates as a Pair of doubles and a Float zoom.
     */
    @Parcelize
    data class AddressModel(
        override val id: Long,
        val address: String,
        val coordinates: Pair<Double, Double>,
        val status: String,
        val zoom: Float,
        val statusName: String,
        val workingHours: String,
        val phones: List<String>
    ): BaseModel, Parcelable
}

/*
 * Carries a delivery address as use-case input: apartment, entrance, floor and title, plus a
 * nested record of address parts and coordinates. Both classes use @Parcelize, so the plugin
 * generates their Parcelable code.
 */
package ru.talneno.`as`.domain.data.params.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

/**
 * Only id may be null; every other field is required.
 */
@Parcelize
data class AddressParams(
    val id: String?,
    val apartment: String,
    val entrance: String,
    val floor: String,
    val title: String,
    val address: DetailsParams
) : IUseCaseParams, Parcelable {

    @Parcelize
    data class DetailsParams(
        val name: String,
        val statusName: String,
        val shortName: String,
        val region: String,
        val country: String,
        val lat: Double,
        val long: Double,
        val cityType: String,
        val city: String,
        val streetType: String,
        val street: String,
        val house: String,
        val build: String,
        val struct: String,
        val construction: String,
        val qcGeo: String
    ) : Parcelable

}

/*
 * Immutable address value of ten fields; cityName, address and pointName are non-null, and every
 * other field may be null.
 */
package app.delivery

import app.address.AddressType
import app.ui.numberinput.ApartmentState

data class AddressDetail(
    val type: AddressType?,
    val addressType: ApartmentState?,
    val cityName: String,
    val address: String,
    val entrance: String?,
    val floor: String?,
    val apartment: String?,
    val comment: String?,
    val fiasId: String?,
    val pointName: String
)

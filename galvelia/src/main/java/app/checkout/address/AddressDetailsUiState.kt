/*
 * Immutable snapshot of the address form; city name and address may be null, while the other text
 * fields never are.
 */
package app.checkout.address

import app.ui.numberinput.ApartmentState

data class AddressDetailsUiState(
    val addressType: ApartmentState,
    val cityName: String?,
    val address: String?,
    val entrance: String,
    val floor: String,
    val apartment: String,
    val comment: String,
    val cityUuid: String,
    val isLoading: Boolean,
)

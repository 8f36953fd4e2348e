/*
 * Holds the address edit form's values: loadAddress fills the fields from the cart, and
 * submitAddress reads them and toggles isLoaded.
 */
package address.picker.edit

import app.ui.numberinput.ApartmentState

internal data class EditAddressState(
    val entranceValue: String,
    val floorValue: String,
    val apartmentValue: String,
    val commentValue: String,
    val addressTypeValue: ApartmentState,
    val fiasId: String,
    val address: String,
    val cityName: String,
    val isLoaded: Boolean,
)

/*
 * Copies the cart's stored delivery address into the form state after the cart store call inside
 * viewModelScope returns.
 */
package address.picker.edit

import app.ui.numberinput.ApartmentState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun AddressEditViewModel.loadAddress() {
    viewModelScope.launch {
        val cartResponse = cartStore.getCartStateFlowOrFirstError()

        val addressDetails = cartResponse.address

        // A missing address leaves every text field empty and the type Apartment, and a null from
        // fromName also falls back to Apartment. isLoaded is not in the copy, so it keeps its
        // current value.
        _state.update { state ->
            state.copy(
                entranceValue = addressDetails?.entrance.orEmpty(),
                floorValue = addressDetails?.floor.orEmpty(),
                apartmentValue = addressDetails?.apartment.orEmpty(),
                commentValue = addressDetails?.comment.orEmpty(),
                addressTypeValue = ApartmentState.fromName(addressDetails?.addressType) ?: ApartmentState.Apartment,
                fiasId = addressDetails?.fiasId.orEmpty(),
                address = addressDetails?.address.orEmpty(),
                cityName = addressDetails?.cityName.orEmpty(),
            )
        }
    }
}

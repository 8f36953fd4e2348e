/*
 * Sends the edited address to the cart store and reports the outcome. It first sets isLoaded to
 * false and then reads one snapshot of the state. It blanks the fields that the chosen address
 * type does not use and calls replaceAddress. On success it runs onDataLoadedCommand. On failure
 * it shows an error and sets isLoaded back to true.
 */
package address.picker.edit

import app.ui.numberinput.ApartmentState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.ApiException

internal fun AddressEditViewModel.submitAddress() {
    viewModelScope.launch {
        _state.update { it.copy(isLoaded = false) }

        // The snapshot is taken after the isLoaded update, and edits made to the form after this
        // point do not change the request.
        val snapshot = state.value
        val addressTypeName = snapshot.addressTypeValue.name

        // Entrance is sent only for Apartment; floor and apartment also for Office; other
        // types send empty strings.
        val entrance = if (snapshot.addressTypeValue == ApartmentState.Apartment) {
            snapshot.entranceValue
        } else {
            ""
        }

        val floor = if (snapshot.addressTypeValue == ApartmentState.Apartment ||
            snapshot.addressTypeValue == ApartmentState.Office
        ) {
            snapshot.floorValue
        } else {
            ""
        }

        val apartment = if (snapshot.addressTypeValue == ApartmentState.Apartment ||
            snapshot.addressTypeValue == ApartmentState.Office
        ) {
            snapshot.apartmentValue
        } else {
            ""
        }

        val comment = snapshot.commentValue

        cartStore.replaceAddress(
            addressTypeName,
            snapshot.fiasId,
            snapshot.address,
            entrance,
            floor,
            apartment,
            comment,
            true,
        ).onSuccess {
            onDataLoadedCommand()
        }.onFailure { error ->
            if (error is ApiException) {
                coroutineDispatchers.showError(error.errorText)
            } else {
                coroutineDispatchers.showError(error)
            }

            // isLoaded is restored only on failure, and success leaves it false before handing off
            // to onDataLoadedCommand.
            _state.update { current ->
                current.copy(isLoaded = true)
            }
        }
    }
}

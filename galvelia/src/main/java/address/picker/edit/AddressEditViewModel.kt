/*
 * Keeps the address details being edited in one state flow: construction triggers the load, each
 * change handler rewrites one field, and saving submits the whole state at once.
 */
package address.picker.edit

import app.cart.CartStore
import app.errors.ErrorHandler
import app.scope.LifecycleComponent
import app.ui.numberinput.ApartmentState
import delivery.DeliveryCallbacks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The delivery address's details (entrance, floor, apartment, comment, kind of building): they
 * start from the cart's address ([loadAddress]) and are saved with it ([submitAddress]), after
 * which [onDataLoadedCommand] runs.
 */
class AddressEditViewModel(
    val cartStore: CartStore,
    private val onSaved: DeliveryCallbacks,
    val coroutineDispatchers: ErrorHandler,
) : LifecycleComponent() {
    val viewModelScope get() = scope

    /**
     * Blank fields and an apartment until the load replaces them.
     */
    internal val _state = MutableStateFlow(
        EditAddressState("", "", "", "", ApartmentState.Apartment, "", "", "", true),
    )

    internal val state: StateFlow<EditAddressState> = _state.asStateFlow()

    init {
        loadAddress()
    }

    /**
     * update repeats the copy if another writer changed the state meanwhile, so edits to different
     * fields are not lost.
     */
    fun onFloorChanged(value: String) = _state.update { it.copy(floorValue = value) }

    fun onEntranceChanged(value: String) = _state.update { it.copy(entranceValue = value) }

    fun onApartmentChanged(value: String) = _state.update { it.copy(apartmentValue = value) }

    fun onCommentChanged(value: String) = _state.update { it.copy(commentValue = value) }

    fun onAddressTypeValueChange(value: ApartmentState) = _state.update { it.copy(addressTypeValue = value) }

    fun saveAddressEdit() = submitAddress()

    /**
     * Called once saving is done, handing control back to the delivery callbacks.
     */
    fun onDataLoadedCommand() = onSaved()
}

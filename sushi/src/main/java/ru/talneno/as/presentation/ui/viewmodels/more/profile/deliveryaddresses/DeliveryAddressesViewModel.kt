/*
 * Keeps the screen's delivery addresses in memory and turns UI events into view states and list
 * updates. InitAddresses seeds the list, added and changed events edit it locally, and deletions
 * go through the use case's flow. Each successful path ends by sending the current list as an
 * UpdateAddresses action, so events that arrive before InitAddresses work on an empty list.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile.deliveryaddresses

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.domain.data.params.profile.DeleteAddressParams
import ru.talneno.`as`.domain.usecases.profile.deliveryaddresses.DeleteAddressUseCase
import ru.talneno.`as`.presentation.models.profile.RecyclerAddressModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class DeliveryAddressesViewModel @Inject constructor(
    private val deleteAddressUseCase: DeleteAddressUseCase
) : BaseViewModel() {

    /**
     * This is the working copy. InitAddresses replaces it, other events change it in place, and
     * the same list object is sent in each action.
     */
    private var addresses: MutableList<RecyclerAddressModel> = mutableListOf()

    fun deleteDeliveryAddress(id: String) {
        // Loading is shown before the request starts. A failure switches to ErrorState in catch,
        // and success picks Empty or Default in collect.
        setViewState(BaseState.LoadingState)
        viewModelScope.launch {
            deleteAddressUseCase.execute(DeleteAddressParams(id))
                .catch { t ->
                    handleError(t) {
                        setViewState(BaseState.ErrorState(it))
                    }
                }
                .collect {
                    // The flow emits the id of the deleted address
                    val model = addresses.firstOrNull { address -> address.addressId == it }
                    // An id that is not in the list leaves it unchanged, but the state and list
                    // are still sent again.
                    if (model != null) addresses.remove(model)
                    // For example, deleting the only remaining address leaves size 0, which gives
                    // EmptyState.
                    if (addresses.isEmpty()) {
                        setViewState(BaseState.EmptyState)
                    } else {
                        setViewState(BaseState.DefaultState)
                    }
                    setViewAction(
                        DeliveryAddressesAction.UpdateAddresses(addresses)
                    )
                }
        }


    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is DeliveryAddressEvent.DeleteDeliveryAddress -> {
                deleteDeliveryAddress(viewEvent.id)
            }
            is DeliveryAddressEvent.InitAddresses -> {
                // The state is chosen from the incoming list. toMutableList then makes a separate
                // copy, so later edits do not touch the caller's list.
                if (viewEvent.addresses.isEmpty()) {
                    setViewState(BaseState.EmptyState)
                } else {
                    setViewState(BaseState.DefaultState)
                }
                addresses = viewEvent.addresses.toMutableList()
                setViewAction(
                    DeliveryAddressesAction.UpdateAddresses(addresses)
                )
            }
            is DeliveryAddressEvent.AddressAdded -> {
                addresses.add(viewEvent.address)
                // After an add the list has at least one item, so DefaultState needs no size
                // check.
                setViewState(BaseState.DefaultState)
                setViewAction(
                    DeliveryAddressesAction.UpdateAddresses(addresses)
                )
            }
            is DeliveryAddressEvent.AddressChanged -> {
                val oldAddress = addresses.firstOrNull { it.addressId == viewEvent.address.addressId }
                if (oldAddress != null) {
                    // Remove plus add moves the edited address to the end of the list. An unknown
                    // id is ignored, and the view state is left as it was.
                    addresses.remove(oldAddress)
                    addresses.add(viewEvent.address)
                }

                setViewAction(
                    DeliveryAddressesAction.UpdateAddresses(addresses)
                )
            }
        }
    }

    sealed class DeliveryAddressEvent: Event {
        class DeleteDeliveryAddress(val id: String) : DeliveryAddressEvent()

        class InitAddresses(val addresses: List<RecyclerAddressModel>) : DeliveryAddressEvent()

        class AddressAdded(val address: RecyclerAddressModel): DeliveryAddressEvent()

        class AddressChanged(val address: RecyclerAddressModel): DeliveryAddressEvent()

    }

    sealed class DeliveryAddressesAction : Action {
        class UpdateAddresses(val addresses: List<RecyclerAddressModel>) : DeliveryAddressesAction()

    }
}

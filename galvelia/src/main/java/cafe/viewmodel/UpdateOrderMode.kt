/*
 * Builds a coroutine block that sets one loading flag for the chosen order type, asks the
 * repository to update the order for the point, and clears both flags afterwards, whether the
 * update succeeded or failed.
 */
package cafe.viewmodel

import app.address.model.ItemEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network.ApiException

// Updates the order mode for the point, showing a loading state for the chosen mode meanwhile
public fun updateOrderMode(
    viewModel: CafeViewModel,
    orderType: ItemEvent,
    cafePointUuid: String,
    onCompleted: (cityUuid: String, cafePointUuid: String) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    viewModel.state.update {
        // For an order type other than HOLD or PICKUP, both flags stay false.
        it.copy(
            isHoldLoading = orderType == ItemEvent.HOLD,
            isPickupLoading = orderType == ItemEvent.PICKUP,
        )
    }
    viewModel.cafeRepository.updateOrder(orderType, cafePointUuid)
        .onSuccess {
            // The cached points are dropped only after a successful update; a failure leaves the
            // cache as it was.
            viewModel.cafePointCache.cachedPoints = null
            // With no city in state, the callback gets an empty city uuid.
            onCompleted(viewModel.state.value.city?.uuid.orEmpty(), cafePointUuid)
        }
        .onFailure { e -> if (e is ApiException) viewModel.errorHandler.report(e.details) }
    viewModel.state.update { it.copy(isHoldLoading = false, isPickupLoading = false) }
}

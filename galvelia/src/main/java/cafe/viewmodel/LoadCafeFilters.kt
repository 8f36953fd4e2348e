/*
 * Builds a coroutine block that first waits for a points refresh through refreshWithJob, then
 * fetches the city's filters and stores them in state; an ApiException is reported, and any
 * failure leaves the old filters.
 */
package cafe.viewmodel

import app.address.model.City
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network.ApiException

// Refreshes the points, then loads the filters available in the city
public fun loadCafeFilters(
    viewModel: CafeViewModel,
    cafe: City,
): suspend CoroutineScope.() -> Unit = {
    viewModel.refreshWithJob()
    viewModel.cafeRepository.getCafeFilters(cafe.uuid)
        .onSuccess { filters ->
            viewModel.state.update {
                // The refresh above read the filters held before this update, so the new filters
                // do not change the points loaded here.
                it.copy(cafePointFilters = filters)
            }
        }
        .onFailure { e ->
            if (e is ApiException) viewModel.errorHandler.report(e.details)
        }
}

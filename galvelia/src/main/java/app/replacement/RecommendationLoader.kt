/*
 * Runs the screen's first load. It raises the loading flag and fetches recommendations for the
 * view model's product. On success it stores them and starts cart observation; on failure it
 * reports API errors and stores an empty list. Both paths clear the loading flag.
 */
package app.replacement

import app.errors.ErrorHandlerImpl as DefaultDispatcherProvider
import network.ApiException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads the recommendations for the unavailable product and then starts observing the cart.
 */
class RecommendationLoader(val viewModel: ReplacementViewModel) {
    suspend fun run() {
        viewModel.state.update { it.copy(isLoading = true) }
        val res = viewModel.recommendationRepository.fetchRemoteItems(viewModel.product.uuid)
        res.onSuccess { list ->
            viewModel.state.update { it.copy(recommendationProducts = list, isLoading = false) }
            // Cart collection starts only after a successful fetch, in the view model's own scope.
            viewModel.scope.launch { CartObserver(viewModel).run() }
        }
        res.onFailure { e ->
            if (e is ApiException) (viewModel.analytics as DefaultDispatcherProvider).report(e.reason)
            viewModel.state.update { it.copy(recommendationProducts = emptyList(), isLoading = false) }
        }
    }
}

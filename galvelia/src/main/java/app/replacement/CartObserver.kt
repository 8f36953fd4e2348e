package app.replacement

import app.root.factory.UpdateDispatcher

/**
 * Collects the cart for as long as the view model's scope lives.
 */
class CartObserver(val viewModel: ReplacementViewModel) {
    suspend fun run() {
        // Suspends until the flow ends or the coroutine is cancelled.
        viewModel.recommendationRepository.observeCart().collect(UpdateDispatcher(5, viewModel))
    }
}

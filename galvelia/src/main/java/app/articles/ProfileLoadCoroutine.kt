package app.articles

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Runs both profile loads concurrently in the view model's scope and waits for both.
 */
internal suspend fun loadProfile(viewModel: app.articles.MainViewModel) { 
    val h = viewModel.scope.async { viewModel.loadHistory() }
    // awaitAll fails as soon as either load throws, without waiting for the other.
    val c = viewModel.scope.async { viewModel.loadCategories() }; awaitAll(h, c) 
}

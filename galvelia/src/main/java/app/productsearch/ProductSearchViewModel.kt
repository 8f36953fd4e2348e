package app.productsearch

import app.cart.CartStore
import app.debounce.SearchJobHolder
import app.errors.ErrorHandler as DispatcherProvider
import app.mapping.toPlaceInfo
import network.ApiException
import app.errors.ErrorHandler as ErrorReporter
import app.root.factory.UpdateDispatcher
import app.scope.LifecycleComponent
import app.search.SettingsProvider
import app.util.debounceFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class ProductSearchViewModel(
    val api: CartStore,
    private val errorReporter: DispatcherProvider,
    private val searchRepository: SettingsProvider,
) : LifecycleComponent() {

    /**
     * Same values clearSearch resets to: null products, empty text, not loading.
     */
    private val _state = MutableStateFlow(ProductSearchState(null, "", false))
    val state = _state.asStateFlow()

    fun clearSearch() {
        _state.update { ProductSearchState(null, "", false) }
        // Cancelling the pending job keeps a queued search from later overwriting the cleared
        // state.
        searchJob.job?.cancel()
        searchJob.job = null
    }

    val searchJob: SearchJobHolder =
        scope.debounceFlow(300.milliseconds) {
        // The text is read when the debounced call runs, so the latest input is searched.
        searchProducts(_state.value.textFieldValue)
    }

    init {
        scope.launch {
            api.observeState().collect(UpdateDispatcher(13, this@ProductSearchViewModel))
        }
    }

    private suspend fun searchProducts(query: String) {
        try {
            _state.update { it.copy(isLoading = true) }
            val response = searchRepository.fetchProducts(query)
            val productResponses = response
            val places = productResponses.map { it.toPlaceInfo() }

            // Fill in the quantities already in the cart
            val runLocked = api.runLocked()
            val elements = runLocked.items
            // A repeated productUuid keeps the last item's quantity.
            val cartQuantityMap = elements.associate { it.productUuid to it.quantity }

            val productList = places.map { product ->
                product.copy(quantity = cartQuantityMap[product.uuid] ?: 0)
            }

            _state.update {
                it.copy(
                    products = productList,
                    isLoading = false
                )
            }
        } catch (e: Exception) {
            // Only ApiException is acted on; any other exception, including cancellation, is
            // caught and ignored.
            if (e is ApiException) {
                // A 404 counts as no results (empty list), not as an error to report.
                if (e.code == 404) {
                    _state.update { it.copy(products = emptyList(), isLoading = false) }
                } else {
                    (errorReporter as ErrorReporter).report(e.message)
                }
            }
        }
    }
}

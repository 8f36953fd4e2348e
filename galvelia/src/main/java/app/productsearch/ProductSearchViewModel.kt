/*
 * Keeps the product search state in a StateFlow and runs a search for the stored query text when
 * the job holder is triggered, merging cart quantities into the results. A blank query or a clear
 * resets the state to null products and cancels any pending search job. Cart state changes are
 * collected into an UpdateDispatcher for as long as the scope lives. Cart additions and quantity
 * changes each run in their own launched coroutine.
 */
package app.productsearch

import app.cart.CartStore
import app.model.menu.Product
import app.debounce.SearchJobHolder
import app.errors.ErrorHandler
import app.mapping.toPlaceInfo
import network.ApiException
import app.root.factory.UpdateDispatcher
import app.scope.LifecycleComponent
import app.settings.SettingsProvider
import app.coroutines.debounceFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class ProductSearchViewModel(
    val api: CartStore,
    private val errorReporter: ErrorHandler,
    private val searchRepository: SettingsProvider,
) : LifecycleComponent() {

    private val _state = MutableStateFlow(ProductSearchState(null, "", false))
    val state = _state.asStateFlow()

    /** The state as the cart observer (UpdateDispatcher kind 13) writes it. */
    val mutableState: MutableStateFlow<ProductSearchState> get() = _state

    fun clearSearch() {
        _state.update { ProductSearchState(null, "", false) }
        // Cancelling the pending job stops a queued search from filling products again after the
        // reset.
        searchJob.job?.cancel()
        searchJob.job = null
    }

    /**
     * The block reads _state.value when it runs, so it searches the latest stored text rather than
     * the text at the time of the trigger.
     */
    val searchJob: SearchJobHolder =
        scope.debounceFlow(300.milliseconds) {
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
            // If two cart items share a productUuid, the later one's quantity wins; for example, a
            // cart holding A with quantity 2 gives result A quantity 2 and result B quantity 0.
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
            // Cancellation is rethrown; any other exception ends loading and is handled below.
            if (e is CancellationException) throw e
            // Loading is cleared before branching, so it ends even when the error is only
            // reported.
            _state.update { it.copy(isLoading = false) }
            if (e is ApiException) {
                // A 404 is shown as no results (an empty list), not as the initial null state.
                if (e.code == 404) {
                    _state.update { it.copy(products = emptyList(), isLoading = false) }
                } else {
                    errorReporter.report(e.message)
                }
            } else {
                errorReporter.report(e.message)
            }
        }
    }

    /** A blank query clears the search; other text is stored and searched for after the pause. */
    fun onValueChange(query: String) {
        if (query.isBlank()) {
            clearSearch()
        } else {
            _state.update { it.copy(textFieldValue = query) }
            searchJob.trigger()
        }
    }

    fun onClearValue() = clearSearch()

    /** Adds one of the product to the cart, whatever quantity it carries. */
    fun onAddToCartClick(product: Product) {
        // The quantity is forced to 1 and no extra items are passed.
        scope.launch { api.addLocalItem(product.copy(quantity = 1), emptyList()) }
    }

    fun onQuantityChange(quantity: Int, product: Product) {
        // The new quantity goes into the finder's index parameter, which it uses as the quantity.
        scope.launch { SelectedProductFinder(this@ProductSearchViewModel, quantity, product) }
    }
}

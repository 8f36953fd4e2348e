/*
 * Holds the screen state in a flow seeded with the product, no recommendations and both flags
 * false. The loader writes to state directly, while observers read uiState. Construction at once
 * launches the recommendation load in the component's scope.
 */
package app.replacement

import app.errors.ErrorHandler
import app.cart.CartStore
import resultsuccess.ActionBinding
import app.model.menu.Product
import app.scope.LifecycleComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReplacementViewModel(
    val product: Product,
    val recommendationRepository: CartStore,
    val analytics: ErrorHandler,
    val cartUpdater: ActionBinding,
) : LifecycleComponent() {

    val state = MutableStateFlow(
        ReplacementState(product, emptyList(), false, false),
    )
    val uiState: StateFlow<ReplacementState> = state.asStateFlow()

    init {
        scope.launch { RecommendationLoader(this@ReplacementViewModel).run() }
    }
}

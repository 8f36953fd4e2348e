/*
 * Holds the half-and-half picker's UI state in one MutableStateFlow, exposed read-only as
 * stateView, and changes it only through copy-based updates. halfSide decides which half each
 * event writes to, whether a selector move or a chosen pizza. When no side was passed in,
 * onHalfSelected switches from the left to the right half so the second half is picked next. The
 * loader in this package fills pizzaList and the selector positions.
 */
package app.pizza

import app.errors.ErrorHandler
import app.nutrition.ModifierRequestResponse
import app.checkout2.CoreServiceConfig as MetricsSink
import app.scope.LifecycleComponent as ComponentLifecycle
import app.side.Item
import card.CardDepsF as CurrentPizzaState
import app.catalog.ProductSource as PizzaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class PizzaViewModel(
    internal val repository: PizzaRepository,
    internal val selectedSide: Item?,
    internal val errors: ErrorHandler,
    internal val pizzaState: CurrentPizzaState,
    internal val reporter: MetricsSink
) : ComponentLifecycle() {

    /**
     * halfSide starts as LEFT; init replaces it with the passed-in side when there is one.
     */
    internal val state = MutableStateFlow(
        PizzaHalfUiState(
            pizzaList = emptyList(),
            firstHalfSelectorPosition = 0,
            secondHalfSelectorPosition = 0,
            errorMessage = null,
            firstSelectedHalf = null,
            secondSelectedHalf = null,
            halfSide = Item.LEFT
        )
    )
    val stateView = state.asStateFlow()

    init {
        if (selectedSide != null)
            state.update { it.copy(halfSide = selectedSide) }
    }

    fun setSide(side: Item) = state.update {
        it.copy(halfSide = side)
    }

    /** The current side's selector moved to index. */
    fun onHalfSelectorPositionChanged(index: Int) = state.update {
        if (it.halfSide == Item.LEFT) it.copy(firstHalfSelectorPosition = index) else it.copy(secondHalfSelectorPosition = index)
    }

    /** The pizza at index becomes the current side's half. */
    fun onHalfChanged(index: Int) = state.update {
        // index must lie within pizzaList, and the item there is cast to ModifierRequestResponse.
        val half = it.pizzaList[index] as ModifierRequestResponse
        if (it.halfSide == Item.LEFT) it.copy(firstSelectedHalf = half) else it.copy(secondSelectedHalf = half)
    }

    /** Once the left half is chosen for a new pizza, the right one is next. */
    fun onHalfSelected(index: Int) {
        if (selectedSide == null && state.value.halfSide == Item.LEFT) setSide(Item.RIGHT)
    }
}

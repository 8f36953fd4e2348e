/*
 * Loads a pizza off the main thread, reports a card model built from it, and puts its first half's
 * items and selector positions into the view model's state. API errors go to the error handler and
 * to the state's error message.
 */
package app.pizza

import app.side.Item
import network.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun PizzaViewModel.loadHalfPizza(pizzaId: String) {
    try {
        val pizza = withContext(Dispatchers.IO) { repository.loadPizza(pizzaId) }
        reporter.report(pizza.toCardModel("HalfPizza"))

        // With no side chosen, both selectors start mid-list: 7 items give index 3 through integer
        // division.
        if (selectedSide == null) {
            state.update {
                it.copy(
                    pizzaList = pizza.halves[0].items,
                    firstHalfSelectorPosition = pizza.halves[0].items.size / 2,
                    secondHalfSelectorPosition = pizza.halves[0].items.size / 2
                )
            }
        } else {
            val pizzaList = pizza.halves[0].items
            // An item missing from the list (indexOf gives -1) falls back to index 0.
            val currentPosition = when (selectedSide) {
                Item.LEFT -> pizzaList.indexOf(pizzaState.pizzas.value[0])
                Item.RIGHT -> pizzaList.indexOf(pizzaState.pizzas.value[1])
            }.takeIf { it != -1 } ?: 0
            // Only the chosen side's selector moves; the other side keeps its value.
            if (selectedSide == Item.LEFT) {
                state.update {
                    it.copy(
                        pizzaList = pizzaList,
                        firstHalfSelectorPosition = currentPosition
                    )
                }
            } else {
                state.update {
                    it.copy(
                        pizzaList = pizzaList,
                        secondHalfSelectorPosition = currentPosition
                    )
                }
            }
        }
    } catch (e: ApiException) {
        // Only ApiException is caught here; other failures propagate to the caller.
        errors.handle(e.message)
        state.update { it.copy(errorMessage = e.message) }
    }
}

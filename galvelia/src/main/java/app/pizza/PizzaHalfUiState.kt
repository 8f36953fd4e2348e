/*
 * Holds the state for choosing two pizza halves: the pizza list, an optional error, each half's
 * selection and selector position, and a side.
 */
package app.pizza

import app.nutrition.ModifierRequestResponse
import app.side.Item

data class PizzaHalfUiState(
    val pizzaList: List<Any?>,
    val errorMessage: String?,
    val firstSelectedHalf: ModifierRequestResponse?,
    val secondSelectedHalf: ModifierRequestResponse?,
    val firstHalfSelectorPosition: Int,
    val secondHalfSelectorPosition: Int,
    val halfSide: Item
)

/*
 * Holds the product card's state, which the view model keeps in a MutableStateFlow and replaces
 * through copy. Nutrition is worked out from the product, or from selectedReplaceModifier when one
 * is set.
 */
package app.productscreen

import app.model.menu.CardType
import app.model.menu.Product
import app.nutrition.ModifierGroup
import app.nutrition.ModifierProduct
import app.nutrition.ModifierRequestResponse
import app.nutrition.Nutrition

/**
 * Combo cards count comboSelectedProducts, and other types count selectedModifiers plus
 * commonModifiers.
 */
data class ProductScreenUiState(
    val product: ModifierProduct?,
    val type: CardType,
    val recommendations: List<Product>,
    val selectedReplaceModifier: ModifierRequestResponse?,
    val selectedModifiers: Map<ModifierGroup, List<ModifierRequestResponse>>,
    val pizzaHalfProduct: List<ModifierRequestResponse>,
    val comboSelectedProducts: Map<String, ModifierRequestResponse>,
    val errorMessage: String?,
    val isLoading: Boolean,
    val isLoadingAddToCart: Boolean,
    val inCart: Boolean,
    val nutrition: Nutrition?,
    val commonModifiers: Map<ModifierGroup, List<ModifierRequestResponse>> = emptyMap(),
)

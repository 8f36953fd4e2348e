/*
 * Immutable snapshot of the replacement screen, replaced whole through copy on each update.
 */
package app.replacement

import app.model.menu.Product

data class ReplacementState(
    val unavailableProduct: Product,
    val recommendationProducts: List<Product>,
    val isLoading: Boolean,
    val hasAnyRecommendedInCart: Boolean,
)

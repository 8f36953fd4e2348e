package cart.widget

/**
 * Immutable snapshot of cart count, total cost and optional delivery details.
 */
data class CartWidgetUiState(
    val productsCount: Int,
    val totalCost: Float,
    val delivery: Delivery?,
    val isLoaded: Boolean
)

package app.productsearch

import app.model.menu.Product

/**
 * Updates go through copy(), so fields not named there keep their values.
 */
data class ProductSearchState(
    val products: List<Product>?, // null = initial state, empty = no results found
    val textFieldValue: String,
    val isLoading: Boolean,
)

/*
 * Finds the cart item matching the product's uuid and sets its quantity; first throws
 * NoSuchElementException when no item matches.
 */
package app.productsearch

import app.model.menu.Product

suspend fun SelectedProductFinder(
    viewModel: ProductSearchViewModel,
    index: Int,
    product: Product,
)
{
    val cartItem = viewModel.api.runLocked()
    val items = cartItem
    val selected = items.items.first { it.productUuid == product.uuid }
    val quantity = index
    viewModel.api.updateQuantity(quantity, selected.uuid)
}

package app.home

import app.model.menu.Product
import kotlinx.coroutines.CoroutineScope

/** Adds one of the product, without modifiers, to the cart; the cart's queue shows a refusal (CartController). */
internal class AddToCartCoroutine(
    private val controller: SessionViewModel,
    private val product: Product,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.preferences.addLocalItem(product.copy(quantity = 1), emptyList())
    }
}

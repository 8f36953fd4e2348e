/*
 * Collects the cart store's items flow and hands each emission to onCartChanged until collection
 * ends.
 */
package app.productscreen

import kotlinx.coroutines.CoroutineScope

class LoadProductLambda(
    private val presenter: ProductScreenViewModel
)  {
    suspend operator fun CoroutineScope.invoke(): Unit =
        presenter.cartStore.items().collect { presenter.onCartChanged(it) }
}

package app.replacement

import app.model.menu.Product

/**
 * Product callback that does nothing.
 */
object EmptyProductAction : (Product) -> Unit {
    /**
     * Any product, including a repeated one, is ignored.
     */
    override fun invoke(it: Product) {}
}

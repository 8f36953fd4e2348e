/*
 * Casts its argument to a Product and calls onTrue when the product is available, or onFalse when
 * it is not, then returns Unit. Every kind value takes this same path.
 */
package app.home

import app.model.menu.Product

class BranchingCallback(
    val onTrue: (Product) -> Unit,
    val onFalse: (Product) -> Unit,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // A null or non-Product argument makes this cast throw before either callback
                // runs.
                val product = o as Product
                if (product.isAvailable) {
                    onTrue(product)
                } else {
                    onFalse(product)
                }
                return Unit
            }
            else -> {
                val product = o as Product
                if (product.isAvailable) {
                    onTrue(product)
                } else {
                    onFalse(product)
                }
                return Unit
            }
        }
    }
}

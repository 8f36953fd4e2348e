package app.ui.common

import app.model.menu.Product

/** A product's new quantity from its stepper (kind 20): hands the product and the quantity to the callback. */
class ValueChangeLambda(
    private val kind: Int,
    private val callback: Function2<*, *, *>,
    private val product: Product,
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        @Suppress("UNCHECKED_CAST")
        (callback as (Product, Int) -> Any?)(product, quantity)
    }
}

package app.ui.details

import app.model.menu.Product

/** A tap on a product's details button: hands the product to the callback. */
class ClickAction(private val product: Product, private val onClick: (Product) -> Unit) : () -> Unit {
    override fun invoke() = onClick(product)
}

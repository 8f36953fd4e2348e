package resources.providers

import app.cart.resources.CartResources
import app.cart.resources.CheckoutExtraStrings

/** The replacement screen's strings: its header (replacement_title) and what it shows with no replacement (replacement_empty). */
object ReplacementStrings {
    val header: Lazy<Any?> get() = CartResources.replacementTitle
    val placeholder: Lazy<Any?> get() = CartResources.replacementEmpty
}

/** The replacement screen's plurals: the cart's product count (cart_count_product). */
object ReplacementPlurals {
    val productsCount: Lazy<Any?> get() = CheckoutExtraStrings.deliveryPayment
}

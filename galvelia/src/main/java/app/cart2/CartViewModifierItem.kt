/*
 * Immutable record of one modifier: two identifiers, title, quantity and three cost figures.
 */
package app.cart2

data class CartViewModifierItem(
    val uuid: String,

    val productUuid: String,
    val title: String,

    val quantity: Int,
    val cost: Float,
    val totalCost: Float,
    val oldCost: Float
)

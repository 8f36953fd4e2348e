/*
 * Holds an item id and a quantity, encoded through CartItemUpdateBodySerializer.
 */
package cart.models

import kotlinx.serialization.Serializable

@Serializable(with = CartItemUpdateBodySerializer::class)
data class CartItemUpdateBody(
    val itemUuid: String,
    val quantity: Int
)

/*
 * Room query result that pairs one cart row with the product row it references.
 */
package ru.talneno.`as`.data.entities.local

import androidx.room.Embedded
import androidx.room.Relation

data class CartWithProductModel(
    @Embedded val cartItem: CartEntity,
    @Relation(
        entity = ProductEntity::class,
        parentColumn = "product_id_in_cart",
        entityColumn = "product_id"
    )
    val product: ProductEntity? = null
)

/*
 * Room query result that joins a category with its products.
 */
package ru.talneno.`as`.data.entities.local

import androidx.room.Embedded
import androidx.room.Relation

data class MenuLocalModel(
    @Embedded val category: CategoryProductsEntity,
    @Relation(
        entity = ProductEntity::class,
        parentColumn = "category_id",
        entityColumn = "category_id_in_product",
    )
    val products: List<ProductLocalModel>
)

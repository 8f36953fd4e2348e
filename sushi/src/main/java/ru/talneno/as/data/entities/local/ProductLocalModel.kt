/*
 * Room query result that bundles a product row with its badges and tags.
 */
package ru.talneno.`as`.data.entities.local

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Each list holds the child rows whose product id column equals this product's product_id, and is
 * empty when none match.
 */
data class ProductLocalModel(

    @Embedded
    val productEntity: ProductEntity,

    @Relation(
        parentColumn = "product_id",
        entityColumn = "product_id_in_badge"
    )
    val badge: List<BadgeEntity>,

    @Relation(
        parentColumn = "product_id",
        entityColumn = "product_id_in_tag"
    )
    val productTags: List<ProductTagEntity>,
)

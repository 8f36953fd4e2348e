/*
 * Pairs a product id with whether that product is marked as a favorite.
 */
package ru.talneno.`as`.data.entities.local

data class FavoriteModel(
    val productId: Long,
    val isFavorite: Boolean
)

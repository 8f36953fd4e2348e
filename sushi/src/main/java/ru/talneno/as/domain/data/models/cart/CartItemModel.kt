/*
 * Pairs a cart line's ids and changeable count with its local CartEntity.
 */
package ru.talneno.`as`.domain.data.models.cart

import ru.talneno.`as`.data.entities.local.CartEntity

data class CartItemModel(
    val productId: String,
    val parentId: String?,
    val modifierId: String?,
    var count: Int,
    val cartEntity: CartEntity
)

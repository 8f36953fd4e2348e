/*
 * Bundles an optional cart summary with the cart's products as RecyclerProduct items.
 */
package ru.talneno.`as`.data.entities.local

import ru.talneno.`as`.presentation.models.menu.RecyclerProduct

data class GetCartProductsModel(
    val cartInfo: CartInfo?,
    val products: List<RecyclerProduct>
)

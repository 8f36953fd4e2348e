/*
 * Identifies one cart line by product item id, with optional parent id, modifiers hash and
 * product, all null by default.
 */
package ru.talneno.`as`.domain.data.params.cart

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct

data class CartItemParams(
    val productItemId: Long,
    val parentId: Long? = null,
    val modifiersHash: String? = null,
    val product: RecyclerProduct? = null
) : IUseCaseParams

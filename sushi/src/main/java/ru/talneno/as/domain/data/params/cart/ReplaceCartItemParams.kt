/*
 * Pairs an old and a new RecyclerProduct in one data class, so two instances are equal when both
 * products match.
 */
package ru.talneno.`as`.domain.data.params.cart

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct

data class ReplaceCartItemParams(
    val oldProduct: RecyclerProduct,
    val newProduct: RecyclerProduct
) : IUseCaseParams

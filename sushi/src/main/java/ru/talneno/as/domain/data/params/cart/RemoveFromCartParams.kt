/*
 * Wraps one RecyclerProduct as use-case input, compared by value as a data class.
 */
package ru.talneno.`as`.domain.data.params.cart

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct

data class RemoveFromCartParams(val product: RecyclerProduct) : IUseCaseParams

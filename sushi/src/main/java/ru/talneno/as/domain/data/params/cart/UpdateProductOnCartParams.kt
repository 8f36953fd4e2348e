package ru.talneno.`as`.domain.data.params.cart

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct

// обновление корзины
data class UpdateProductOnCartParams(
    val product: RecyclerProduct,
    val newCount: Int
) : IUseCaseParams

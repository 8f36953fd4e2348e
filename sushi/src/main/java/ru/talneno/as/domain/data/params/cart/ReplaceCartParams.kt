package ru.talneno.`as`.domain.data.params.cart

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct

// список изменений в товарах
data class ReplaceCartParams(
    val products: List<RecyclerProduct>
) : IUseCaseParams

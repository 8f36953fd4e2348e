/*
 * Wraps a presentation-layer ProductDetailsModel so a domain use case can receive it as its
 * parameters.
 */
package ru.talneno.`as`.domain.data.params.menu

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.presentation.models.menu.ProductDetailsModel

data class GetProductInfoUseCaseParams(
    val product : ProductDetailsModel
) : IUseCaseParams

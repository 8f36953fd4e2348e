/*
 * Pairs a point id, kept as a string, with a list of product ids.
 */
package ru.talneno.`as`.domain.data.params.cart

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

data class GetAnalogByProductIdParams(
        val pointId: String,
        val productIds: List<Long>
) : IUseCaseParams

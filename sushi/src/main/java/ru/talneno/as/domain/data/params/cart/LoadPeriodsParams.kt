/*
 * Passes a point id string and the delivery form info together as one use-case input.
 */
package ru.talneno.`as`.domain.data.params.cart

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryFormInfo

class LoadPeriodsParams(
        val pointId: String,
        val formInfo: DeliveryFormInfo
) : IUseCaseParams

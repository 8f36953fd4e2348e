package ru.talneno.`as`.domain.data.params.cart

import ru.talneno.`as`.data.entities.local.CartEntity
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryFormInfo

// данные формы доставки и содержимое корзины
class SendDeliveryParams(
    val formInfo: DeliveryFormInfo,
    val cart: List<CartEntity>
) : IUseCaseParams

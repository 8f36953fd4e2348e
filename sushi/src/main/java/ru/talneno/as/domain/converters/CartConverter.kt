package ru.talneno.`as`.domain.converters

import ru.talneno.`as`.data.entities.local.CartEntity
import ru.talneno.`as`.data.entities.local.CartInfo
import ru.talneno.`as`.data.entities.remote.response.cart.CartResponse
import ru.talneno.`as`.domain.data.models.cart.CartItemModel

/**
 * Missing text becomes "", a cost or count that is missing or not a number becomes 0.
 */
fun CartResponse.toCartInfo(): CartInfo = CartInfo(
    customerId = customerId.orEmpty(),
    sessionId = sessionId.orEmpty(),
    cityFormatId = cityFormatId.orEmpty(),
    deliveryTypeId = deliveryTypeId.orEmpty(),
    totalCost = totalCost?.toDoubleOrNull() ?: 0.0,
    productsCount = productsCount?.toIntOrNull() ?: 0
)

/**
 * A cart line as stored locally; id stays 0 so Room assigns the key. visible is "1" or "true"
 * on the server; a quantity that is not a number counts as 1.
 */
fun CartResponse.Product.toCartEntity(): CartEntity = CartEntity(
    itemId = itemId.orEmpty(),
    productId = productId.orEmpty(),
    parentId = parentId,
    count = quantity?.toDoubleOrNull()?.toInt() ?: 1,
    modifierId = modifierId,
    cost = cost,
    totalCost = totalCost,
    productType = productType,
    visible = visible == "1" || visible.toBoolean(),
    imageUrl = product?.imageUrl,
    name = product?.title,
    weight = product?.weight
)

fun CartEntity.toCartItemModel(): CartItemModel = CartItemModel(
    productId = productId,
    parentId = parentId,
    modifierId = modifierId,
    count = count,
    cartEntity = this
)

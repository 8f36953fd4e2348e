package cart.models

import kotlinx.serialization.Serializable

/**
 * Модель информации о корзине (в ответ)
 * @param count Общее количество товаров
 * @param total Общая стоимость в корзине
 * @param discount Сумма скидки по всей корзине
 * @param oldTotal Старая цена по всей корзине
 */
@Serializable(CartSerializer::class)
data class CartInfoResponse(
    /**
     * Общее количество товаров
     */
    val count: Int,
    /**
     * Общая стоимость в корзине
     */
    val total: Float,
    /**
     * Сумма скидки по всей корзине
     */
    val discount: Float,
    /**
     * Старая цена по всей корзине
     */
    val oldTotal: Float?,
)

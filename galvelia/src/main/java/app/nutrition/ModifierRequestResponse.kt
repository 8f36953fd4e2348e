package app.nutrition

import kotlinx.serialization.Serializable

/**
 * Модификатор продукта.
 *
 * @param id Идентификатор
 * @param uuid UUID
 * @param product Продукт
 * @param name Название
 * @param minQuantity Минимальное количество
 * @param maxQuantity Максимальное количество
 * @param price Цена
 */
@Serializable(with = ModifierRequestResponseSerializer::class)
data class ModifierRequestResponse(
    val id: Int,
    val uuid: String,
    val product: ProductRequestResponse? = null,
    val name: String,
    val minQuantity: Int,
    val maxQuantity: Int,
    val price: Double,
) {

    /**
     * The empty companion carries serializer(), which ModifiersGroupRequestResponseSerializer
     * calls for the modifiers list.
     */
    companion object
}

package cart.models

import kotlinx.serialization.Serializable

/**
 * Модель адреса (в запрос)
 * @param addressType Тип адреса
 * @param fiasId ID из ФИАС
 * @param address Полный адрес текстом
 * @param entrance Номер подъезда
 * @param floor Номер этажа
 * @param apartment Номер квартиры
 * @param comment Комментарий
 * @param save Сохранять ли адрес
 */
@Serializable(SetAddressRequestBodySerializer::class)
data class SetAddressRequestBody(
    /**
     * Тип адреса
     */
    val addressType: String,
    /**
     * ID из ФИАС
     */
    val fiasId: String,
    /**
     * Полный адрес текстом
     */
    val address: String,
    /**
     * Номер подъезда
     */
    val entrance: String,
    /**
     * Номер этажа
     */
    val floor: String,
    /**
     * Номер квартиры
     */
    val apartment: String,
    /**
     * Комментарий
     */
    val comment: String,
    /**
     * Сохранять ли адрес
     */
    val save: Boolean,
)

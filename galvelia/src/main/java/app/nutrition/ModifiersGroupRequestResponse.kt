package app.nutrition

/**
 * Группа модификаторов продукта.
 *
 * @param id Идентификатор
 * @param uuid UUID
 * @param name Название
 * @param replaceProduct Заменяет ли выбор продукт
 * @param minQuantity Минимальное количество
 * @param maxQuantity Максимальное количество
 * @param modifiers Модификаторы группы
 */
@kotlinx.serialization.Serializable(with = ModifiersGroupRequestResponseSerializer::class)
data class ModifiersGroupRequestResponse(
    val id: Int,
    val uuid: String,
    val name: String,
    val replaceProduct: Int,
    val minQuantity: Int,
    val maxQuantity: Int,
    val modifiers: List<ModifierRequestResponse> = emptyList(),
)

package app.menu.remote

import kotlinx.serialization.Serializable

/**
 * Категория меню для сериализации
 *
 * @property id Идентификатор категории
 * @property name Наименование категории
 * @property slug Слаг категории
 * @property icon Иконка категории
 * @property hasSubcategory Содержит ли категория подкатегории
 */
@Serializable(with = MenuCategoryRemoteSerializer::class)
internal data class MenuCategoryRemote(
    val id: Int,
    val name: String,
    val slug: String,
    val icon: String,
    val hasSubcategory: Boolean,
)

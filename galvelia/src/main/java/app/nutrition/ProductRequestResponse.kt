package app.nutrition

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Продукт, как его отдаёт product/get: поля продукта и его группы модификаторов.
 */
@Serializable
@SerialName("ru.galvelia.product.details.impl.data.model.ProductRequestResponse")
data class ProductRequestResponse(
    @SerialName("uuid") val uuid: String,
    @SerialName("title") val title: String,
    @SerialName("description") val description: String? = null,
    @SerialName("price") val price: Float,
    @SerialName("old_price") val oldPrice: Float? = null,
    @SerialName("weight") val weight: Float,
    @SerialName("calorie") val calorie: Float,
    @SerialName("joule") val joule: Float,
    @SerialName("protein") val protein: Float,
    @SerialName("fat") val fat: Float,
    @SerialName("carbohydrate") val carbohydrate: Float,
    @SerialName("spiciness") val spiciness: Int? = null,
    @SerialName("image_url") val imageUrl: String,
    @SerialName("card_type") val cardType: String,
    @SerialName("badge") val badge: String? = null,
    @SerialName("is_in_stop_list") val isInStopList: Boolean,
    @SerialName("has_modifiers") val hasModifiers: Boolean,
    @SerialName("modifier_groups") val modifierGroups: List<ModifiersGroupRequestResponse> = emptyList(),
)

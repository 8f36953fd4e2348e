/*
 * Describes one product as decoded with kotlinx.serialization, and SerialName maps each property
 * to a snake_case JSON key. The nullable fields have no defaults. A default Json instance
 * therefore still requires their keys, though it accepts null values for them.
 */
package app.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductResponse(
    @SerialName(value = "uuid") val uuid: String,
    @SerialName(value = "title") val title: String,
    @SerialName(value = "description") val description: String?,
    @SerialName(value = "price") val price: Float,
    @SerialName(value = "old_price") val oldPrice: Float?,
    @SerialName(value = "weight") val weight: Float,
    @SerialName(value = "calorie") val calorie: Float,
    @SerialName(value = "joule") val joule: Float,
    @SerialName(value = "protein") val protein: Float,
    @SerialName(value = "fat") val fat: Float,
    @SerialName(value = "carbohydrate") val carbohydrate: Float,
    @SerialName(value = "spiciness") val spiciness: Int?,
    @SerialName(value = "image_url") val imageUrl: String,
    @SerialName(value = "card_type") val cardType: String,
    @SerialName(value = "badge") val badge: String?,
    @SerialName(value = "is_in_stop_list") val isInStopList: Boolean,
    @SerialName(value = "has_modifiers") val hasModifiers: Boolean,
) {
    /**
     * This empty companion declares nothing itself. It gives companion extension functions a
     * receiver to attach to.
     */
    companion object
}

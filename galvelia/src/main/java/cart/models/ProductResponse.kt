/*
 * Product data with price, old price, weight, nutrition values, image and card type, encoded by
 * ProductResponseSerializer. Only badge has a default, so it alone may be absent.
 */
package cart.models

import kotlinx.serialization.Serializable

@Serializable(with = ProductResponseSerializer::class)
data class ProductResponse(
    val uuid: String,
    val title: String,
    val description: String?,
    val price: Float,
    val oldPrice: Float?,
    val weight: Float,
    val calorie: Float,
    val joule: Float,
    val protein: Float,
    val fat: Float,
    val carbohydrate: Float,
    val spiciness: Int?,
    val imageUrl: String,
    val cardType: String,
    val badge: String? = null,
    val isInStopList: Boolean,
    val hasModifiers: Boolean
)

/*
 * Menu product as received remotely: price with optional old price, nutrition values, optional
 * spiciness and badge, image URL, card type and availability flags.
 */
package app.menu.remote

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through ProductRemoteSerializer rather than a plugin-generated
 * serializer.
 */
@Serializable(with = ProductRemoteSerializer::class)
data class ProductRemote(
    val uuid: String,
    val title: String,
    val description: String,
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
    val badge: String?,
    val isInStopList: Boolean,
    val hasModifiers: Boolean
)
